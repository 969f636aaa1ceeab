/*
 * Prepares app-wide state at startup. It copies bundled assets, initializes Paper storage and
 * reads the three stored widget entities, resets the day's step count if needed, and starts
 * listening to step sensors. Steps are kept as a Bushu JSON object in MMKV together with the date
 * of its last save, and each detected step increments and rewrites that object. A lifecycle
 * callback counts started minus stopped activities so isForeground can report whether any activity
 * is visible. init must run first, because it calls Paper.init before the reads and checkClearStep
 * before the listener can add steps.
 */
package com.zenvatro.moduleotherwidget.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.zenvatro.moduleotherwidget.xiaozujian.data.constant.SaveInfo
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Bushu
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Daoshu
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Shizhong
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Zhaopian
import com.ixmeren.libbasecoreui.utils.MmkvUtils
import io.paperdb.Paper
import java.text.SimpleDateFormat

object OtherWidgetModuleInitUtils {


    @JvmStatic
    fun init(context: Application) {
        MoveFile.move(context)
        Paper.init(context)
        Paper.book().read(SaveInfo.ZHAOPIAN, Zhaopian())
        Paper.book().read(SaveInfo.SHIZHONG, Shizhong())
        Paper.book().read(SaveInfo.DAOSHU, Daoshu())

        checkClearStep()
        initStep(context)
        // Started and stopped events come in pairs for each activity, so the count equals the
        // number of currently started activities.
        context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                appCount++
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                appCount--
            }

            override fun onActivitySaveInstanceState(
                activity: Activity, outState: Bundle
            ) {
            }

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * Only the lifecycle callbacks change this value, so it stays 0 if init was never called.
     */
    private var appCount = 0

    /**
     * 判断app是否在前台
     */
    @JvmStatic
    val isForeground: Boolean
        get() = appCount > 0


    private var stepCount = 0
    private var mSensorManager: SensorManager? = null
    private var mListener: MySensorEventListener? = null
    /**
     * Unregistering the previous listener first keeps a repeated call from counting each step
     * twice; the same listener is then registered for both the detector sensor and the counter
     * sensor.
     */
    fun initStep(context: Application) {
        //获取传感器管理器
        mListener?.let { mSensorManager?.unregisterListener(it) }
        mSensorManager = (context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)

        mListener = MySensorEventListener()
        if (mSensorManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mSensorManager?.registerListener(
                mListener,  //步行检测传感器
                mSensorManager!!.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR),
                SensorManager.SENSOR_DELAY_NORMAL
            )
            mSensorManager?.registerListener(
                mListener,  //计步传感器
                mSensorManager!!.getDefaultSensor(Sensor.TYPE_STEP_COUNTER),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    class MySensorEventListener : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_STEP_DETECTOR) {
                // Each detector event carries 1.0 in values[0]; any other value is ignored.
                val tempStep = event.values[0]
                //检测到一步时计数加一
                if (tempStep == 1f) {
                    stepCount++
                    // Only a detector step adds one to the stored count.
                    val bushu = GsonUtils.fromJson<Bushu>(
                        MmkvUtils.get(SaveInfo.BUSHU, ""),
                        Bushu::class.java
                    )
                    // If the stored JSON does not parse into a Bushu, the step is dropped;
                    // otherwise the count and today's date are saved together, so checkClearStep
                    // can tell which day the count belongs to.
                    if (bushu != null) {
                        bushu.currentCount++
                        MmkvUtils.save(SaveInfo.BUSHU, GsonUtils.toJson(bushu))
                        MmkvUtils.save(SaveInfo.BUSHU_SAVE_TIME, getCurrentTime())
                    }
                }
            } else if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
            }

        }

        override fun onAccuracyChanged(
            sensor: Sensor,
            accuracy: Int
        ) {
        }


    }

    /**
     * Day-only pattern in the default time zone, so any two moments on the same calendar day
     * format to equal strings.
     */
    private var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    fun getCurrentTime(): String {
        return simpleDateFormat.format(System.currentTimeMillis())
    }

    /**
     * Makes sure a stored Bushu exists, then zeroes its count whenever the last save date differs
     * from today. On first run the saved date is empty, so it never equals today's string, and the
     * count is reset and today is stored.
     */
    fun checkClearStep() {
        if (TextUtils.isEmpty(MmkvUtils.get(SaveInfo.BUSHU, ""))) {
            val bushu = Bushu()
            MmkvUtils.save(SaveInfo.BUSHU, GsonUtils.toJson(bushu))
        }
        val last = MmkvUtils.get(SaveInfo.BUSHU_SAVE_TIME, "")
        val now = getCurrentTime()
        LogUtils.d("检测步数数据时间------------》$last", now)
        if (last == now) {
            //相同
        } else {
            LogUtils.d("时间不同，清空步数------------》$last", now)
            val bushu = GsonUtils.fromJson<Bushu>(MmkvUtils.get(SaveInfo.BUSHU, ""), Bushu::class.java)
            bushu.currentCount = 0
            MmkvUtils.save(SaveInfo.BUSHU, GsonUtils.toJson(bushu))
            MmkvUtils.save(SaveInfo.BUSHU_SAVE_TIME, now)
        }


    }


}
