/*
 * Binds a mutable list of items to a RecyclerView using one item layout, and leaves per-item
 * binding to subclasses through convert. A view holder is built by reflection from the subclass's
 * generic holder type, with a plain BaseViewHolder as the fallback. Every click records the
 * selected position, refreshes all rows, and then calls onClick followed by the onItemClick
 * callback. The RecyclerView is kept from onAttachedToRecyclerView until detach, and
 * getRecyclerView, context and getViewByPosition depend on it.
 */
package com.ll.module_build.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Constructor
import java.lang.reflect.GenericSignatureFormatError
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.MalformedParameterizedTypeException
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

abstract class BaseAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
        @LayoutRes private val layoutResId: Int, data: MutableList<T>? = null ) : RecyclerView.Adapter<VH>() {


    fun onClickItem(onItemClick: (View, T, Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    /**
     * Optional click callback, called after onClick with the clicked view, item and position; when
     * it is null, only onClick runs.
     */
    var onItemClick: ((View, T, Int) -> Unit)? = null

    /**
     * Backing list for getItemCount and binding; a null constructor argument starts it empty, and
     * only code inside the module can replace it.
     */
    var data: MutableList<T> = data ?: mutableListOf()
        internal set


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return createBaseViewHolder(getItemView(parent, layoutResId))

    }

    /**
     * Reads the holder's position when the click happens, not when the listener is set, then
     * follows the same select, onClick, callback order as onBindViewHolder.
     */
    fun bindViewClickListener(holder: VH) {
        holder.itemView.setOnClickListener {
            val adapterPosition = holder.adapterPosition
            setCurrentPosition(adapterPosition)
            onClick(it, data[adapterPosition], adapterPosition)
            onItemClick?.invoke(it, data[adapterPosition], adapterPosition)
        }

    }

    //抽象方法，由子类实现条目的数据绑定
    protected abstract fun convert(holder: VH, item: T)


    /**
     * The click listener is set again on every bind, and the position it captures is the one
     * passed to this call.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        convert(holder, data[position])
        holder.itemView.setOnClickListener {
            setCurrentPosition(position)
            onClick(it, data[position], position)
            onItemClick?.invoke(it, data[position], position)
        }


    }

    open fun onClick(view: View, item: T, position: Int) {

    }

    override fun getItemCount(): Int = data.size

    /**
     * Selected row index, 0 before any click; subclasses can read it in convert to style the
     * selected row.
     */
    open var currentposition: Int = 0

    /**
     * Every selection change redraws all rows through notifyDataSetChanged, so the previously
     * selected row is also updated.
     */
    fun setCurrentPosition(position: Int) {
        currentposition = position
        notifyDataSetChanged()
    }


    open fun setList(list: Collection<T>?) {
        // When the caller passes a different list, data is cleared and that list's items are
        // copied in.
        if (list !== data) {
            data.clear()
            if (!list.isNullOrEmpty()) {
                this.data.addAll(list)
            }
        } else {
            // Passing data itself needs a copy first, because clearing data would also empty list;
            // with three items, the copy keeps three, data is cleared and the three are added
            // back.
            if (!list.isNullOrEmpty()) {
                val newList = java.util.ArrayList(list)
                data.clear()
                data.addAll(newList)
            } else {
                data.clear()
            }
        }
        this.notifyDataSetChanged()
    }


    fun getItemView(parent: ViewGroup, @LayoutRes layoutResId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
    }

    /**
     * Walks from the runtime class up through its superclasses until one declares a BaseViewHolder
     * subtype among its generic arguments.
     */
    protected open fun createBaseViewHolder(view: View): VH {
        var temp: Class<*>? = javaClass
        var z: Class<*>? = null
        while (z == null && null != temp) {
            z = getInstancedGenericKClass(temp)
            temp = temp.superclass
        }
        // generic parameter not found
        val vh: VH? = if (z == null) {
            BaseViewHolder(view) as VH
        } else {
            createBaseGenericKInstance(z, view)
        }

        // If the generic holder cannot be constructed, the plain BaseViewHolder is used instead.
        return vh ?: BaseViewHolder(view) as VH

    }

    /**
     * For class MyAdapter : BaseAdapter<String, MyHolder>, the arguments are String and MyHolder;
     * String is skipped and MyHolder is returned. A parameterized argument is matched by its raw
     * class. Reflection errors are printed and give null.
     */
    private fun getInstancedGenericKClass(z: Class<*>): Class<*>? {
        try {
            val type = z.genericSuperclass
            if (type is ParameterizedType) {
                val types = type.actualTypeArguments
                for (temp in types) {
                    if (temp is Class<*>) {
                        if (BaseViewHolder::class.java.isAssignableFrom(temp)) {
                            return temp
                        }
                    } else if (temp is ParameterizedType) {
                        val rawType = temp.rawType
                        if (rawType is Class<*> && BaseViewHolder::class.java.isAssignableFrom(rawType)) {
                            return rawType
                        }
                    }
                }
            }
        } catch (e: GenericSignatureFormatError) {
            e.printStackTrace()
        } catch (e: TypeNotPresentException) {
            e.printStackTrace()
        } catch (e: MalformedParameterizedTypeException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * try to create Generic VH instance
     */
    private fun createBaseGenericKInstance(clz: Class<*>, view: View): VH? {
        var vh: VH? = null
        try {
            var constructor: Constructor<*>
            // inner and unstatic class
            constructor = if (clz.isMemberClass && !Modifier.isStatic(clz.modifiers)){
                 clz.getDeclaredConstructor(javaClass, View::class.java)
            }else{
                clz.getDeclaredConstructor(View::class.java)
            }
            constructor.isAccessible = true
            vh = if ( clz.isMemberClass && !Modifier.isStatic(clz.modifiers)){
                constructor.newInstance(this, view) as VH
            } else{
                constructor.newInstance(view) as VH
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: java.lang.InstantiationException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return vh
    }



    /**
     * Set while the adapter is attached to a RecyclerView and cleared on detach.
     */
    internal var mRecyclerView: RecyclerView? = null
    fun setRecyclerView(value: RecyclerView) {
        this.mRecyclerView = value
    }

    /**
     * Throws IllegalStateException when no RecyclerView is attached, and the same holds for
     * context.
     */
    fun getRecyclerView(): RecyclerView {
        checkNotNull(mRecyclerView) { "Please get it after onAttachedToRecyclerView()" }
        return mRecyclerView!!
    }


    val context: Context
        get() = getRecyclerView().context


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mRecyclerView = null
    }




    /**
     * get a child view by the layout position of its ViewHolder
     */
    fun getViewByPosition(position: Int, viewId: Int): View? {
        // Returns null when the adapter is not attached or when no holder is laid out at that
        // position.
        val recyclerView: RecyclerView = mRecyclerView ?: return null
        val viewHolder =
            recyclerView.findViewHolderForLayoutPosition(position) as BaseViewHolder?
                ?: return null
        return viewHolder.getViewOrNull(viewId)
    }


}
