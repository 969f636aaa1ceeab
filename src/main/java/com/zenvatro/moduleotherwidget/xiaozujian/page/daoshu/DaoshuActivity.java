/*
 * Edits one countdown record (Daoshu) and previews it live in three DaoshuView sizes, shown as
 * tabs over a ViewPager. Every edit (background drawable, photo path, text colour, text, date and
 * time, transparency) goes to the presenter, which holds the record, and all but transparency are
 * also copied to the three previews so they stay in step. The presenter must exist before
 * takeView, which loads the stored record and calls showData to fill the previews, the name field
 * and the time label. The save button persists the record, and the lifecycle callbacks forward to
 * the presenter and to each preview's resume and pause.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.daoshu;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.ixmeren.module_route.OtherWidgetModuleRoute;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.adapter.BgAdapter;
import com.zenvatro.moduleotherwidget.adapter.ColorAdapter;
import com.zenvatro.moduleotherwidget.adapter.ZhaopianAdapter;
import com.zenvatro.moduleotherwidget.custom.DaoshuView;
import com.zenvatro.moduleotherwidget.utils.SizeUtil;
import com.zenvatro.moduleotherwidget.utils.TimeUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Daoshu;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.sucai.SucaiActivity;
import com.ixmeren.lib_pictureselect.PhotoSelectorBuilder;
import com.ixmeren.lib_pictureselect.config.PhotoConfig;
import com.ixmeren.lib_pictureselect.entity.SelectMediaEntity;
import com.ixmeren.lib_pictureselect.interfaces.OnSelectResultListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = OtherWidgetModuleRoute.ACTIVITY_OTHER_WIDGET_DAOSHU)
public class DaoshuActivity extends BaseActivity implements DaoshuActivityContract.View, View.OnClickListener {
    private static final String TAG = "DaoshuActivity";

    /**
     * Created in onCreate before any adapter callback or click can reach it, and holds the record
     * that save writes out.
     */
    private DaoshuActivityContract.Presenter presenter;
    /**
     * The three previews get the same calls for every edit, so a change made on any tab shows on
     * all sizes.
     */
    private DaoshuView viewXiao;
    private DaoshuView viewZhong;
    private DaoshuView viewDa;

    /**
     * Tab titles, indexed by page position, so their order must match the order the previews are
     * added to the pager: small, middle, big.
     */
    private static final String[] TITLES = {"小号", "中号", "大号"};

    /**
     * Bound by initView, so these are null until setContentView has inflated the layout.
     */
    ViewPager vp;
    TabLayout tlSize;
    EditText etName;
    TextView tvTime;
    RecyclerView rvImage;
    RecyclerView rvColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daoshu);
        // Must follow setContentView because findViewById only finds views in the inflated layout.
        initView();
        setOnClick();
        presenter = new DaoshuActivityPresenter(this);

        viewXiao = new DaoshuView(this);
        viewXiao.init(DaoshuView.TYPE_SMALL);
        viewZhong = new DaoshuView(this);
        viewZhong.init(DaoshuView.TYPE_MIDDLE);
        viewDa = new DaoshuView(this);
        viewDa.init(DaoshuView.TYPE_BIG);
        List<View> views = new ArrayList<>();
        views.add(viewXiao);
        views.add(viewZhong);
        views.add(viewDa);
        // The overridden getPageTitle maps position 0, 1 and 2 to TITLES, so reordering the views
        // list relabels the tabs.
        ZhaopianAdapter zhaopianAdapter = new ZhaopianAdapter(views) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        };
        vp.setAdapter(zhaopianAdapter);
        // Builds one tab per page from the adapter's page titles.
        tlSize.setupWithViewPager(vp);

        BgAdapter bgAdapter = new BgAdapter(this, new BgAdapter.Callback() {
            @Override
            public void onSelect(int position, Integer resource) {
                // A picked background drawable is stored in the record and shown on every preview.
                presenter.setImageResource(resource);
                viewXiao.setImageResource(resource);
                viewZhong.setImageResource(resource);
                viewDa.setImageResource(resource);
            }
        });
        rvImage.setAdapter(bgAdapter);
        rvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Converted once and captured by both item decorations below.
        final int dp15 = SizeUtil.dp2px(this, 15);
        rvImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets a left inset, so three items lay out as
                // 15|A|15|B|15|C|15 in dp, with equal gaps and equal edge margins.
                if (parent.getChildAdapterPosition(view) == 0)
                    outRect.set(dp15, 0, dp15, 0);
                else
                    outRect.set(0, 0, dp15, 0);
            }
        });
        // Fourteen background drawables; list order sets the adapter positions passed to onSelect.
        List<Integer> bgList = new ArrayList<>();
        bgList.add(R.drawable.bg1);
        bgList.add(R.drawable.bg2);
        bgList.add(R.drawable.bg3);
        bgList.add(R.drawable.bg4);
        bgList.add(R.drawable.bg5);
        bgList.add(R.drawable.bg6);
        bgList.add(R.drawable.bg7);
        bgList.add(R.drawable.bg8);
        bgList.add(R.drawable.bg9);
        bgList.add(R.drawable.bg10);
        bgList.add(R.drawable.bg11);
        bgList.add(R.drawable.bg12);
        bgList.add(R.drawable.bg13);
        bgList.add(R.drawable.bg14);
        bgAdapter.setData(bgList);

        ColorAdapter colorAdapter = new ColorAdapter(this, new ColorAdapter.Callback() {
            @Override
            public void onSelect(int position, Integer color) {
                // Same fan-out as the background callback: the record first, then each preview.
                presenter.setTextColor(color);
                viewXiao.setTextColor(color);
                viewZhong.setTextColor(color);
                viewDa.setTextColor(color);
            }
        });
        rvColor.setAdapter(colorAdapter);
        rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0)
                    outRect.set(dp15, 0, dp15, 0);
                else
                    outRect.set(0, 0, dp15, 0);
            }
        });
        // Twenty preset text colours, parsed from hex strings into ARGB ints.
        List<Integer> colorList = new ArrayList<>();
        colorList.add(Color.parseColor("#EB5042"));
        colorList.add(Color.parseColor("#F07271"));
        colorList.add(Color.parseColor("#EC855A"));
        colorList.add(Color.parseColor("#955535"));
        colorList.add(Color.parseColor("#F2A73C"));
        colorList.add(Color.parseColor("#EFE9D6"));
        colorList.add(Color.parseColor("#FA9D72"));
        colorList.add(Color.parseColor("#FAB827"));
        colorList.add(Color.parseColor("#F98621"));
        colorList.add(Color.parseColor("#C24914"));
        colorList.add(Color.parseColor("#D0E8F2"));
        colorList.add(Color.parseColor("#BEDCFA"));
        colorList.add(Color.parseColor("#949CDF"));
        colorList.add(Color.parseColor("#A685E2"));
        colorList.add(Color.parseColor("#61B15A"));
        colorList.add(Color.parseColor("#ADCE74"));
        colorList.add(Color.parseColor("#AEE6E6"));
        colorList.add(Color.parseColor("#F7F7F7"));
        colorList.add(Color.parseColor("#757575"));
        colorList.add(Color.parseColor("#323E3E"));
        colorAdapter.setData(colorList);

        // Called last, after the previews and adapters exist, because the presenter reads the
        // stored record straight away and calls showData on this activity.
        presenter.takeView(this, getIntent().getExtras());
    }

    private void initView() {
        vp = findViewById(R.id.vp);
        tlSize = findViewById(R.id.tl_size);
        etName = findViewById(R.id.et_name);
        tvTime = findViewById(R.id.tv_time);
        rvImage = findViewById(R.id.rv_image);
        rvColor = findViewById(R.id.rv_color);
    }

    private void setOnClick() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_name_commit).setOnClickListener(this);
        findViewById(R.id.tv_time).setOnClickListener(this);
        findViewById(R.id.tv_more_image).setOnClickListener(this);
        findViewById(R.id.tv_xiangce).setOnClickListener(this);
        findViewById(R.id.iv_color_default).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        findViewById(R.id.rbTransparent).setOnClickListener(this);
        findViewById(R.id.rbNoTransparent).setOnClickListener(this);
    }


    @Override
    protected void onDestroy() {
        // Clears the presenter's view reference before the activity goes away, so its null-checked
        // callbacks stop reaching this screen.
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter resumes before the previews, and onPause runs in the reverse order.
        presenter.resumeView();
        viewXiao.resume();
        viewZhong.resume();
        viewDa.resume();
    }

    @Override
    protected void onPause() {
        viewXiao.pause();
        viewZhong.pause();
        viewDa.pause();
        presenter.pauseView();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter sees every result, including ones with no data, before the null check
        // below.
        presenter.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // A result from the material picker carries the chosen file path in the "image_path"
        // extra, applied the same way as a photo pick.
        if (requestCode == DaoshuRequest.SUCAI && resultCode == RESULT_OK) {
            String imagePath = data.getStringExtra("image_path");
            presenter.setImagePath(imagePath);
            viewXiao.setImagePath(imagePath);
            viewZhong.setImagePath(imagePath);
            viewDa.setImagePath(imagePath);
        }
    }

    /**
     * Single dispatcher for all listeners registered in setOnClick; onClick only forwards here.
     */
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_name_commit) {
            // The typed text is applied only when the commit button is pressed, not as the user
            // types. The keyboard is then hidden and focus cleared.
            String text = etName.getText().toString();
            presenter.setText(text);
            viewXiao.setText(text);
            viewZhong.setText(text);
            viewDa.setText(text);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etName.getWindowToken(), 0);
            etName.clearFocus();
        } else if (id == R.id.tv_time) {
            // The presenter supplies the record's stored date and time, which come back through
            // showDateDialog as the pickers' starting values.
            presenter.showDateDialog();
        } else if (id == R.id.tv_more_image) {
            // Starts the material picker activity; its answer arrives in onActivityResult under
            // the SUCAI request code.
            startActivityForResult(new Intent(this, SucaiActivity.class), DaoshuRequest.SUCAI);
        } else if (id == R.id.tv_xiangce) {
            // Configured for exactly one photo copied to app-private storage. The listener takes
            // the first entry's target path, so the preview uses the private copy rather than the
            // gallery original.
            PhotoSelectorBuilder.builder(this)
                    .mode(PhotoConfig.Mode.PHOTO)
                    .isCopyToPrivate(true)
                    .minCount(1)
                    .maxCount(1)
                    .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                        @Override
                        public void onResult(List<SelectMediaEntity> data) {
                            String toPrivatePath = data.get(0).getTargetPath();
                            presenter.setImagePath(toPrivatePath);
                            viewXiao.setImagePath(toPrivatePath);
                            viewZhong.setImagePath(toPrivatePath);
                            viewDa.setImagePath(toPrivatePath);
                        }
                    });
        } else if (id == R.id.iv_color_default) {
            // Resets the text colour to white on the record and all previews.
            presenter.setTextColor(Color.WHITE);
            viewXiao.setTextColor(Color.WHITE);
            viewZhong.setTextColor(Color.WHITE);
            viewDa.setTextColor(Color.WHITE);
        } else if (id == R.id.tv_commit) {
            presenter.save();
        } else if (id == R.id.rbTransparent) {
            // Transparency is stored only in the record. The previews are not updated here, so it
            // takes effect once the record is saved.
            presenter.setTransparent(true);
        } else if (id == R.id.rbNoTransparent) {
            presenter.setTransparent(false);
        }
    }

    @Override
    public void showData(Daoshu daoshu) {
        // Each preview draws from the whole record, and the name field and time label are
        // refreshed from the same object.
        viewXiao.setBean(daoshu);
        viewZhong.setBean(daoshu);
        viewDa.setBean(daoshu);
        etName.setText(daoshu.text);
        tvTime.setText(TimeUtil.getFormatTime(daoshu.getDate(), "yyyy-MM-dd HH:mm"));
    }

    @Override
    public void showDateDialog(int year, int month, int dayOfMonth, int hour, int minute) {
        // Shows the date picker first and opens the time picker only from its callback, so a
        // cancelled date step never reaches the time step. The inner year, month and dayOfMonth
        // shadow the parameters and hold the picked values, while hour and minute still seed the
        // time picker. month uses the picker's zero-based scheme, so picking March passes 2, and
        // the same value comes back as the next starting month.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                new TimePickerDialog(DaoshuActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        LogUtils.d("选择的年月日：" + year, month, dayOfMonth, hourOfDay, minute);
                        // The presenter stores the new date and calls showData, which also
                        // rewrites the time label, and the previews get the date directly.
                        presenter.setDate(year, month, dayOfMonth, hourOfDay, minute);
                        viewXiao.setDate(year, month, dayOfMonth, hourOfDay, minute);
                        viewZhong.setDate(year, month, dayOfMonth, hourOfDay, minute);
                        viewDa.setDate(year, month, dayOfMonth, hourOfDay, minute);
                    }
                }, hour, minute, true).show();
            }
        }, year, month, dayOfMonth).show();
    }


    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }
}
