/*
 * Builds an editing screen for one stored Bushu, previewed at three sizes by BushuView pages in a
 * tabbed ViewPager. Each user choice (background drawable, picked image path, text colour, target
 * count, transparency) goes to the presenter, which holds the Bushu being edited, and is mirrored
 * onto all three previews. The presenter is created early but attached with takeView only at the
 * end of onCreate, because attaching loads the stored Bushu and pushes it back through showData.
 * Nothing is persisted until the commit button calls save.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.bushu;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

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
import com.zenvatro.moduleotherwidget.custom.BushuView;
import com.zenvatro.moduleotherwidget.utils.SizeUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Bushu;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.sucai.SucaiActivity;
import com.ixmeren.lib_pictureselect.PhotoSelectorBuilder;
import com.ixmeren.lib_pictureselect.config.PhotoConfig;
import com.ixmeren.lib_pictureselect.entity.SelectMediaEntity;
import com.ixmeren.lib_pictureselect.interfaces.OnSelectResultListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = OtherWidgetModuleRoute.ACTIVITY_OTHER_WIDGET_BUSHU)
public class BushuActivity extends BaseActivity implements BushuActivityContract.View, View.OnClickListener {
    private static final String TAG = "BushuActivity";

    /**
     * Bound in initView, so they stay null until setContentView and initView have run.
     */
    ViewPager vp;
    TabLayout tlSize;
    EditText etCount;
    RecyclerView rvImage;
    RecyclerView rvColor;

    private BushuActivityContract.Presenter presenter;

    /**
     * Created in small, middle, big order; that order is the page order and must match TITLES.
     */
    private BushuView viewXiao;
    private BushuView viewZhong;
    private BushuView viewDa;
    private static final String[] TITLES = new String[]{"小号", "中号", "大号"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bushu);
        initView();
        setOnClick();
        // takeView is deferred to the end of onCreate so that showData, called while attaching,
        // finds all three previews and etCount ready.
        presenter = new BushuActivityPresenter(this);

        viewXiao = new BushuView(this);
        viewXiao.init(BushuView.TYPE_SMALL);
        viewZhong = new BushuView(this);
        viewZhong.init(BushuView.TYPE_MIDDLE);
        viewDa = new BushuView(this);
        viewDa.init(BushuView.TYPE_BIG);
        List<View> pageViews = new ArrayList<>();
        pageViews.add(viewXiao);
        pageViews.add(viewZhong);
        pageViews.add(viewDa);
        // getPageTitle lets tlSize.setupWithViewPager label each tab from TITLES; position 1, for
        // instance, yields the middle-size title.
        ZhaopianAdapter pagerAdapter = new ZhaopianAdapter(pageViews) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        };
        vp.setAdapter(pagerAdapter);
        tlSize.setupWithViewPager(vp);

        // A chosen background's drawable id is stored in the presenter and drawn on every preview.
        BgAdapter adapter = new BgAdapter(this, new BgAdapter.Callback() {
            @Override
            public void onSelect(int position, Integer bg) {
                presenter.setImageResource(bg);
                viewXiao.setImageResource(bg);
                viewZhong.setImageResource(bg);
                viewDa.setImageResource(bg);
            }
        });
        rvImage.setAdapter(adapter);
        rvImage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Converted to pixels once and shared by both list decorations.
        final int dp15 = SizeUtil.dp2px(this, 15);
        // The first item gets 15dp on both sides and each later item only on its right, so items
        // sit 15dp apart with a 15dp margin at each end. With three items the offsets are left and
        // right 15, then right 15, then right 15.
        rvImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        });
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
        adapter.setData(bgList);

        // A chosen swatch sets the text colour in the presenter and on every preview.
        ColorAdapter colorAdapter = new ColorAdapter(this, new ColorAdapter.Callback() {
            @Override
            public void onSelect(int position, Integer color) {
                presenter.setTextColor(color);
                viewXiao.setTextColor(color);
                viewZhong.setTextColor(color);
                viewDa.setTextColor(color);
            }
        });
        rvColor.setAdapter(colorAdapter);
        rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        });
        // Color.parseColor throws on a malformed string, so each entry must stay a valid colour
        // string.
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

        // Attaching loads the stored Bushu, then fills the previews and the count field through
        // showData.
        presenter.takeView(this, getIntent().getExtras());
    }

    private void initView() {
        vp = findViewById(R.id.vp);
        tlSize = findViewById(R.id.tl_size);
        etCount = findViewById(R.id.et_count);
        rvImage = findViewById(R.id.rv_image);
        rvColor = findViewById(R.id.rv_color);
    }

    /**
     * Each listed view routes through onClick to onViewClicked, which branches on the view id.
     */
    private void setOnClick() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_count_commit).setOnClickListener(this);
        findViewById(R.id.tv_more_image).setOnClickListener(this);
        findViewById(R.id.tv_xiangce).setOnClickListener(this);
        findViewById(R.id.iv_color_default).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        findViewById(R.id.rbTransparent).setOnClickListener(this);
        findViewById(R.id.rbNoTransparent).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter forgets the view first, so any later presenter callback finds a null view
        // and skips it.
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resumeView();
    }

    @Override
    protected void onPause() {
        // Reverse of onResume: the presenter pauses before the activity does.
        presenter.pauseView();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);

        // The image changes only on a successful return from the SucaiActivity started by
        // tv_more_image with non-null data; a cancelled pick keeps the current image.
        if (requestCode == BushuRequest.SUCAI && resultCode == RESULT_OK) {
            if (data != null) {
                // If the image_path extra is missing this is null, and null is still passed to the
                // presenter and the previews.
                String filePath = data.getStringExtra("image_path");
                presenter.setImagePath(filePath);
                viewXiao.setImagePath(filePath);
                viewZhong.setImagePath(filePath);
                viewDa.setImagePath(filePath);
            }
        }
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_count_commit) {
            // Fallback when parsing fails: empty text or "12a" throws NumberFormatException and
            // leaves 1000, while "500" gives 500. Zero and negative values are accepted unchanged.
            int destCount = 1000;
            try {
                destCount = Integer.parseInt(etCount.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            presenter.setDestCount(destCount);
            viewXiao.setDestCount(destCount);
            viewZhong.setDestCount(destCount);
            viewDa.setDestCount(destCount);
            // Hides the keyboard and clears focus from the count field once the value is applied.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etCount.getWindowToken(), 0); //隐藏键盘

            etCount.clearFocus();
        } else if (id == R.id.tv_more_image) {
            Intent intent = new Intent(this, SucaiActivity.class);
            // The result comes back through onActivityResult under BushuRequest.SUCAI.
            startActivityForResult(intent, BushuRequest.SUCAI);
        } else if (id == R.id.tv_xiangce) {
            // Single-photo picker with minCount and maxCount of 1, so the result list is read at
            // index 0 only. That entry's target path becomes the image path.
            PhotoSelectorBuilder.builder(this)
                    .mode(PhotoConfig.Mode.PHOTO)
                    .isCopyToPrivate(true)
                    .minCount(1)
                    .maxCount(1)
                    .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                        @Override
                        public void onResult(List<SelectMediaEntity> data) {
                            String path = data.get(0).getTargetPath();
                            presenter.setImagePath(path);
                            viewXiao.setImagePath(path);
                            viewZhong.setImagePath(path);
                            viewDa.setImagePath(path);
                        }
                    });
        } else if (id == R.id.iv_color_default) {
            // Resets the text colour to white; the same value goes to the presenter and to all
            // pages.
            presenter.setTextColor(Color.WHITE);
            viewXiao.setTextColor(Color.WHITE);
            viewZhong.setTextColor(Color.WHITE);
            viewDa.setTextColor(Color.WHITE);
        } else if (id == R.id.tv_commit) {
            // Persists everything set so far; until then, changes live only in the presenter's
            // in-memory Bushu.
            presenter.save();
        } else if (id == R.id.rbTransparent) {
            // The two transparency buttons update only the presenter; the previews are not told
            // about this setting.
            presenter.setTransparent(true);
        } else if (id == R.id.rbNoTransparent) {
            presenter.setTransparent(false);
        }
    }

    @Override
    public void showData(Bushu result) {
        // All three previews get the same Bushu object.
        viewXiao.setBean(result);
        viewZhong.setBean(result);
        viewDa.setBean(result);
        // Concatenation turns the int into text, for example 1000 becomes "1000".
        etCount.setText("" + result.destCount);
    }

    @Override
    public void onClick(View v) {
        // Every registered click ends up in onViewClicked.
        onViewClicked(v);
    }
}
