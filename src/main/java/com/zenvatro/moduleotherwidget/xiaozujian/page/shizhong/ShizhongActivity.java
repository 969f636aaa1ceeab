/*
 * Lets the user design a clock widget by previewing it in three sizes at once and picking a
 * background, a text color or an image. Three ShizhongView previews sit in a tabbed ViewPager.
 * Every choice from the background list, color list, material screen, photo album or default-color
 * button goes both to the presenter, which keeps the record to save, and to all three previews. A
 * battery receiver feeds charge level and charging state to the previews, and the presenter is
 * attached last so its loaded clock can be pushed into previews that already exist.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.shizhong;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixmeren.module_route.OtherWidgetModuleRoute;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.adapter.BgAdapter;
import com.zenvatro.moduleotherwidget.adapter.ColorAdapter;
import com.zenvatro.moduleotherwidget.adapter.ZhaopianAdapter;
import com.zenvatro.moduleotherwidget.custom.ShizhongView;
import com.zenvatro.moduleotherwidget.utils.SizeUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Shizhong;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.sucai.SucaiActivity;
import com.ixmeren.lib_pictureselect.PhotoSelectorBuilder;
import com.ixmeren.lib_pictureselect.config.PhotoConfig;
import com.ixmeren.lib_pictureselect.entity.SelectMediaEntity;
import com.ixmeren.lib_pictureselect.interfaces.OnSelectResultListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = OtherWidgetModuleRoute.ACTIVITY_OTHER_WIDGET_CLOCK)
public class ShizhongActivity extends BaseActivity implements ShizhongActivityContract.View, View.OnClickListener {

  private static final String TAG = "ShizhongActivity";

  ViewPager vp;
  TabLayout tlSize;
  RecyclerView rvColor;
  RecyclerView rvBg;

  /**
   * Tab titles looked up by pager position 0 to 2, so their order has to match the small, middle,
   * big order of the view list built in onCreate.
   */
  private static final String TITLES[] = { "小号", "中号", "大号" };

  private ShizhongActivityContract.Presenter presenter;

  private ShizhongView viewXiao;
  private ShizhongView viewZhong;
  private ShizhongView viewDa;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_shizhong);

    initView();
    setOnClick();

    presenter = new ShizhongActivityPresenter(this);

    // The three previews are built before the adapters, the receiver and takeView, since every
    // callback and showShizhong writes to all of them.
    viewXiao = new ShizhongView(this);
    viewXiao.init(ShizhongView.TYPE_SMALL);
    viewZhong = new ShizhongView(this);
    viewZhong.init(ShizhongView.TYPE_MIDDLE);
    viewDa = new ShizhongView(this);
    viewDa.init(ShizhongView.TYPE_BIG);

    List<View> list = new ArrayList<>();
    list.add(viewXiao);
    list.add(viewZhong);
    list.add(viewDa);
    // The anonymous subclass only adds page titles so setupWithViewPager can label the tabs;
    // adding a fourth view would need a fourth entry in TITLES.
    ZhaopianAdapter adapter = new ZhaopianAdapter(list) {
      @Override public CharSequence getPageTitle(int position) {
        return TITLES[position];
      }
    };
    vp.setAdapter(adapter);
    tlSize.setupWithViewPager(vp);

    // Picking a background records the drawable in the presenter and shows it on every preview;
    // the presenter's record exists only after takeView, which runs before the user can tap.
    BgAdapter bgAdapter = new BgAdapter(this, new BgAdapter.Callback() {
      @Override public void onSelect(int position, Integer resource) {
        presenter.setImageResource(resource);
        viewXiao.setImageResource(resource);
        viewZhong.setImageResource(resource);
        viewDa.setImageResource(resource);
      }
    });
    rvBg.setAdapter(bgAdapter);
    rvBg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    final int dp15 = SizeUtil.dp2px(this, 15);
    rvBg.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
          @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The first item gets 15dp on both sides and the rest only on the right, so a row of three
        // reads 15dp, item, 15dp, item, 15dp, item, 15dp.
        if (parent.getChildAdapterPosition(view) == 0) {
          outRect.set(dp15, 0, dp15, 0);
        } else {
          outRect.set(0, 0, dp15, 0);
        }
      }
    });
    // Background choices are drawable resource ids shown in this order; the adapter hands the
    // chosen id back through onSelect.
    List<Integer> data = new ArrayList<>();
    data.add(R.drawable.bg1);
    data.add(R.drawable.bg2);
    data.add(R.drawable.bg3);
    data.add(R.drawable.bg4);
    data.add(R.drawable.bg5);
    data.add(R.drawable.bg6);
    data.add(R.drawable.bg7);
    data.add(R.drawable.bg8);
    data.add(R.drawable.bg9);
    data.add(R.drawable.bg10);
    data.add(R.drawable.bg11);
    data.add(R.drawable.bg12);
    data.add(R.drawable.bg13);
    data.add(R.drawable.bg14);
    bgAdapter.setData(data);

    // Same pattern as the background list, but for text color, applied to the presenter and all
    // previews together.
    ColorAdapter colorAdapter = new ColorAdapter(this, new ColorAdapter.Callback() {
      @Override public void onSelect(int position, Integer color) {
        presenter.setTextColor(color);
        viewXiao.setTextColor(color);
        viewZhong.setTextColor(color);
        viewDa.setTextColor(color);
      }
    });
    rvColor.setAdapter(colorAdapter);
    rvColor.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
    rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
          @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildAdapterPosition(view) == 0) {
          outRect.set(dp15, 0, dp15, 0);
        } else {
          outRect.set(0, 0, dp15, 0);
        }
      }
    });
    // Swatches are packed ARGB ints; parseColor throws IllegalArgumentException on a malformed
    // string, so each entry must stay valid hex.
    List<Integer> data2 = new ArrayList<>();
    data2.add(Color.parseColor("#EB5042"));
    data2.add(Color.parseColor("#F07271"));
    data2.add(Color.parseColor("#EC855A"));
    data2.add(Color.parseColor("#955535"));
    data2.add(Color.parseColor("#F2A73C"));
    data2.add(Color.parseColor("#EFE9D6"));
    data2.add(Color.parseColor("#FA9D72"));
    data2.add(Color.parseColor("#FAB827"));
    data2.add(Color.parseColor("#F98621"));
    data2.add(Color.parseColor("#C24914"));
    data2.add(Color.parseColor("#D0E8F2"));
    data2.add(Color.parseColor("#BEDCFA"));
    data2.add(Color.parseColor("#949CDF"));
    data2.add(Color.parseColor("#A685E2"));
    data2.add(Color.parseColor("#61B15A"));
    data2.add(Color.parseColor("#ADCE74"));
    data2.add(Color.parseColor("#AEE6E6"));
    data2.add(Color.parseColor("#F7F7F7"));
    data2.add(Color.parseColor("#757575"));
    data2.add(Color.parseColor("#323E3E"));
    colorAdapter.setData(data2);

    // Battery changed is a sticky broadcast, so registering delivers the current state at once and
    // the previews show a level without waiting for a change.
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
    registerReceiver(receiver, intentFilter);

    // Must come last: takeView loads the saved clock and calls showShizhong, which writes into the
    // three previews created above.
    presenter.takeView(this, getIntent().getExtras());
  }

  /**
   * Turns each battery update into a percentage and a charging flag for all previews; other
   * actions fall through with no effect.
   */
  private BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (action == null) return;
      switch (action) {
        case Intent.ACTION_BATTERY_CHANGED:
          //充电状态
          boolean isCharging = false;
          // EXTRA_PLUGGED is 0 when running on battery; any other value, including the -1 default
          // when the extra is absent, counts as charging.
          int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
          if (plugged != 0) {
            isCharging = true;
          }
          //获取电池信息
          Bundle batteryExtras = intent.getExtras();
          if(batteryExtras != null){
            int level = batteryExtras.getInt(BatteryManager.EXTRA_LEVEL);//当前电量
            int scale = batteryExtras.getInt(BatteryManager.EXTRA_SCALE);//总电量
            // Scales the raw level to a percentage, for example level 90 with scale 200 gives
            // 90*100/200 = 45; integer division drops any fraction.
            int percent = level*100/scale;
            viewXiao.setPower(percent, isCharging);
            viewZhong.setPower(percent, isCharging);
            viewDa.setPower(percent, isCharging);
          }
          break;
        default:
          break;
      }
    }
  };

  /**
   * Detaches the presenter and removes the receiver registered in onCreate, so no later battery
   * update reaches this activity's previews.
   */
  @Override protected void onDestroy() {
    presenter.dropView();
    unregisterReceiver(receiver);
    super.onDestroy();
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.resumeView();
  }

  @Override protected void onPause() {
    presenter.pauseView();
    super.onPause();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    presenter.onActivityResult(requestCode, resultCode, data);

    // Only a successful return from the material screen with data carries a path in the image_path
    // extra; that path goes to the presenter and each preview.
    if (requestCode == ShizhongRequest.SUCAI && resultCode == Activity.RESULT_OK && data != null) {
      String path = data.getStringExtra("image_path");
      presenter.setImagePath(path);
      viewXiao.setImagePath(path);
      viewZhong.setImagePath(path);
      viewDa.setImagePath(path);
    }
  }

  /**
   * Dispatches clicks by view id for the five views wired in setOnClick; any other id does
   * nothing.
   */
  public void onViewClicked(View v) {
    int id = v.getId();
    if (id == R.id.iv_back) {
      onBackPressed();
    } else if (id == R.id.tv_more_image) {
      Intent intent = new Intent(this, SucaiActivity.class);
      startActivityForResult(intent,ShizhongRequest.SUCAI);
    } else if (id == R.id.tv_xiangce) {
      // Minimum and maximum count are both 1, so the listener reads the single chosen photo at
      // index 0 and spreads its target path like a material pick.
      PhotoSelectorBuilder.builder(this)
          .mode(PhotoConfig.Mode.PHOTO)//设置模式
          .isCopyToPrivate(true)
          .minCount(1)//最小选择数
          .maxCount(1)//最大选择数
          .listener(new OnSelectResultListener<List<SelectMediaEntity>>(){
            @Override public void onResult(List<SelectMediaEntity> data) {
              String path = data.get(0).getTargetPath();
              presenter.setImagePath(path);
              viewXiao.setImagePath(path);
              viewZhong.setImagePath(path);
              viewDa.setImagePath(path);
            }
          });
    } else if (id == R.id.iv_color_default) {
      presenter.setTextColor(Color.WHITE);
      viewXiao.setTextColor(Color.WHITE);
      viewZhong.setTextColor(Color.WHITE);
      viewDa.setTextColor(Color.WHITE);
    } else if (id == R.id.tv_commit) {
      // Writes the presenter's gathered choices to storage; the previews are not read back.
      presenter.save();
    }
  }

  private void initView() {
    vp = findViewById(R.id.vp);
    tlSize = findViewById(R.id.tl_size);
    rvColor = findViewById(R.id.rv_color);
    rvBg = findViewById(R.id.rv_bg);
  }

  private void setOnClick() {
    findViewById(R.id.iv_back).setOnClickListener(this);
    findViewById(R.id.tv_more_image).setOnClickListener(this);
    findViewById(R.id.tv_xiangce).setOnClickListener(this);
    findViewById(R.id.iv_color_default).setOnClickListener(this);
    findViewById(R.id.tv_commit).setOnClickListener(this);
  }

  /**
   * Called by the presenter with the stored or default clock; all three previews receive the same
   * object.
   */
  @Override public void showShizhong(Shizhong shizhong) {
    viewXiao.setBean(shizhong);
    viewZhong.setBean(shizhong);
    viewDa.setBean(shizhong);
  }

  @Override public void onClick(View v) {
    onViewClicked(v);
  }

}
