/*
 * Builds an editor screen where image paths, overlay text, text position, text color and font are
 * chosen. Each choice goes both to the presenter's Zhaopian draft and to three ZhaopianView
 * previews, which are shown as tabbed ViewPager pages. onCreate binds the widgets, builds the
 * previews and three horizontal pickers, and calls takeView last. The presenter then loads the
 * stored draft and calls showZhaopian, which fills the previews, image list, text field and radio
 * buttons. Lifecycle calls are forwarded to the presenter and the previews, and only the commit
 * button makes the presenter persist the draft.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.zhaopian;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixmeren.module_route.OtherWidgetModuleRoute;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.adapter.ColorAdapter;
import com.zenvatro.moduleotherwidget.adapter.FontAdapter;
import com.zenvatro.moduleotherwidget.adapter.ImageAdapter;
import com.zenvatro.moduleotherwidget.adapter.ZhaopianAdapter;
import com.zenvatro.moduleotherwidget.custom.ZhaopianView;
import com.zenvatro.moduleotherwidget.utils.SizeUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Zhaopian;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.sucai.SucaiActivity;
import com.ixmeren.lib_pictureselect.PhotoSelectorBuilder;
import com.ixmeren.lib_pictureselect.config.PhotoConfig;
import com.ixmeren.lib_pictureselect.entity.SelectMediaEntity;
import com.ixmeren.lib_pictureselect.interfaces.OnSelectResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as an ARouter route so other modules can open it by path. It is both the presenter's
 * view and the single click listener for the toolbar and action buttons.
 */
@Route(path = OtherWidgetModuleRoute.ACTIVITY_OTHER_WIDGET_PHOTO)
public class ZhaopianActivity extends BaseActivity implements ZhaopianActivityContract.View, View.OnClickListener {

    private static final String TAG = "ZhaopianActivity";
    /**
     * Widgets looked up in initView; they stay null until it runs after setContentView.
     */
    TabLayout tlSize;
    ViewPager vp;
    RecyclerView rvImage;
    EditText etInput;
    RecyclerView rvColor;
    RecyclerView rvFont;
    RadioButton rbLefttop;
    RadioButton rbLeftbottom;
    RadioButton rbCenter;

    /**
     * Created in onCreate before any adapter callback can fire. It holds the Zhaopian draft that
     * save() persists.
     */
    private ZhaopianActivityContract.Presenter presenter;

    /**
     * Tab titles indexed by ViewPager position, so their order must match the order in which the
     * three previews are added to viewList.
     */
    private static final String[] TITLES = {"小号", "中号", "大号"};

    /**
     * Three previews kept in step by hand: every edit handler below calls the same setter on all
     * three, so an added preview must be added to each handler as well.
     */
    private ZhaopianView viewXiao;
    private ZhaopianView viewZhong;
    private ZhaopianView viewDa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zhaopian);

        // Must follow setContentView, because findViewById only finds views of the inflated
        // layout.
        initView();

        // Created before the adapters, whose callbacks call into it.
        presenter = new ZhaopianActivityPresenter(this);

        viewXiao = new ZhaopianView(this);
        viewXiao.init(ZhaopianView.TYPE_SMALL);
        viewZhong = new ZhaopianView(this);
        viewZhong.init(ZhaopianView.TYPE_MIDDLE);
        viewDa = new ZhaopianView(this);
        viewDa.init(ZhaopianView.TYPE_BIG);

        List<ZhaopianView> viewList = new ArrayList<>();
        viewList.add(viewXiao);
        viewList.add(viewZhong);
        viewList.add(viewDa);
        // getPageTitle supplies the tab labels through setupWithViewPager; position runs from 0 to
        // 2, one per preview in TITLES order.
        ZhaopianAdapter zhaopianAdapter = new ZhaopianAdapter(viewList) {
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        };
        vp.setAdapter(zhaopianAdapter);
        tlSize.setupWithViewPager(vp);


        // The adapter reports a deleted path, which is then removed from the draft and from each
        // preview.
        imageAdapter = new ImageAdapter(this, new ImageAdapter.Callback() {
            @Override
            public void onDelete(int position, String path) {

                presenter.deleteImagePath(path);
                viewXiao.deleteImagePath(path);
                viewZhong.deleteImagePath(path);
                viewDa.deleteImagePath(path);

            }
        });

        rvImage.setAdapter(imageAdapter);
        rvImage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Pixel sizes are computed once and captured by the three item decorations below.
        final int dp15 = SizeUtil.dp2px(this, 15);
        final int dp11 = SizeUtil.dp2px(this, 11);
        rvImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // With 3 images the left and right offsets are (15dp, 11dp), (0, 11dp) and (0,
                // 15dp). That gives 15dp at both ends and 11dp gaps; a single image gets 15dp on
                // both sides, since it is both first and last.
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                int left = 0;
                if (childAdapterPosition == 0) {
                    left = dp15;
                }
                int right = dp11;
                // Reads the imageAdapter field at layout time, so the count includes images added
                // after setup.
                if (childAdapterPosition == imageAdapter.getItemCount() - 1) {
                    right = dp15;
                }
                outRect.set(left, 0, right, 0);
            }
        });

        // A picked color is written to the draft and to all three previews.
        final ColorAdapter colorAdapter = new ColorAdapter(this, new ColorAdapter.Callback() {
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
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets 15dp on both sides and every later item 15dp on its right,
                // giving 15dp at both ends and between items.
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition == 0) {
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        });
        // Palette for the color picker; parseColor on six-digit #RRGGBB values yields opaque ARGB
        // ints.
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

        // A picked font's assets path is written to the draft and to all three previews.
        FontAdapter fontAdapter = new FontAdapter(this, new FontAdapter.Callback() {
            @Override
            public void onSelect(int position, String fontAssetsPath) {

                presenter.setFontAssetsPath(fontAssetsPath);
                viewXiao.setFontAssetsPath(fontAssetsPath);
                viewZhong.setFontAssetsPath(fontAssetsPath);
                viewDa.setFontAssetsPath(fontAssetsPath);

            }
        });
        rvFont.setAdapter(fontAdapter);
        rvFont.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvFont.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Same spacing rule as the color list: 15dp at both ends and between fonts.
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition == 0) {
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        });
        // Font paths relative to the app's assets, offered by the font picker and stored on the
        // draft as fontAssetsPath.
        List<String> fontList = new ArrayList<>();
        fontList.add("myljb/font/alh.otf");
        fontList.add("myljb/font/alm.otf");
        fontList.add("myljb/font/oppol.ttf");
        fontList.add("myljb/font/oppom.ttf");
        fontList.add("myljb/font/ysbth.ttf");
        fontAdapter.setData(fontList);

        setOnClick();

        // Must come last: takeView makes the presenter load the draft and call showZhaopian at
        // once. That call uses imageAdapter, the previews and the radio buttons, all of which must
        // exist by now.
        presenter.takeView(this, getIntent().getExtras());
    }

    /**
     * Looks up the widgets kept in fields; the clickable ids that need no field are wired in
     * setOnClick.
     */
    private void initView() {
        vp = findViewById(R.id.vp);
        tlSize = findViewById(R.id.tl_size);
        rvImage = findViewById(R.id.rv_image);
        etInput = findViewById(R.id.et_input);
        rbLefttop = findViewById(R.id.rb_lefttop);
        rbLeftbottom = findViewById(R.id.rb_leftbottom);
        rbCenter = findViewById(R.id.rb_center);
        rvColor = findViewById(R.id.rv_color);
        rvFont = findViewById(R.id.rv_font);
    }

    /**
     * Routes the seven buttons to onClick, which dispatches them by id in onViewClicked.
     */
    private void setOnClick(){
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_more_image).setOnClickListener(this);
        findViewById(R.id.tv_xiangce).setOnClickListener(this);
        findViewById(R.id.tv_input_commit).setOnClickListener(this);
        findViewById(R.id.iv_color_default).setOnClickListener(this);
        findViewById(R.id.iv_font_default).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches the view before the activity is torn down, so the presenter's later calls skip
        // showZhaopian and showMessage.
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter resumes first, then the previews, after super.onResume.
        presenter.resumeView();

        viewXiao.resume();
        viewZhong.resume();
        viewDa.resume();
    }

    @Override
    protected void onPause() {
        // The previews pause first and super.onPause runs last, the reverse of onResume.
        viewXiao.pause();
        viewZhong.pause();
        viewDa.pause();

        presenter.pauseView();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The presenter is told of every result; only the SUCAI case is handled here.
        presenter.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ZhaopianRequest.SUCAI && resultCode == RESULT_OK && data != null) {

            // The materials screen returns one path under the "image_path" extra. It is wrapped in
            // a list so it follows the same add path as album picks.
            String imagePath = data.getStringExtra("image_path");

            List<String> imagePaths = new ArrayList<>();
            imagePaths.add(imagePath);

            // Appends to the image list, the draft and all three previews in one pass, keeping
            // their order the same.
            imageAdapter.addData(imagePaths);
            presenter.addImagePaths(imagePaths);
            viewXiao.addImagePaths(imagePaths);
            viewZhong.addImagePaths(imagePaths);
            viewDa.addImagePaths(imagePaths);

        }

    }



    /**
     * Assigned in onCreate and read by the delete callback, the image decoration and showZhaopian.
     */
    private ImageAdapter imageAdapter;

    /**
     * Called by the presenter during takeView to fill the screen from the loaded draft.
     */
    @Override
    public void showZhaopian(Zhaopian zhaopian) {

        viewXiao.setBean(zhaopian);
        viewZhong.setBean(zhaopian);
        viewDa.setBean(zhaopian);

        // The image row shows the draft's saved paths.
        imageAdapter.setData(zhaopian.imagePaths);

        etInput.setText(zhaopian.text);
        // Listeners are detached while the saved position is restored, so setChecked does not push
        // that same position back into the draft and previews; they are reattached afterwards. A
        // textPosition that matches none of the three cases leaves every button as it was.
        rbLefttop.setOnCheckedChangeListener(null);
        rbLeftbottom.setOnCheckedChangeListener(null);
        rbCenter.setOnCheckedChangeListener(null);
        switch (zhaopian.textPosition) {
            case Zhaopian.POSITION_LT:
                rbLefttop.setChecked(true);
                break;
            case Zhaopian.POSITION_LB:
                rbLeftbottom.setChecked(true);
                break;
            case Zhaopian.POSITION_CENTER:
                rbCenter.setChecked(true);
                break;
        }
        rbLefttop.setOnCheckedChangeListener(onCheckedChangeListener);
        rbLeftbottom.setOnCheckedChangeListener(onCheckedChangeListener);
        rbCenter.setOnCheckedChangeListener(onCheckedChangeListener);


    }

    @Override
    public void onClick(View v) {
        // Every registered button goes through onViewClicked.
        onViewClicked(v);
    }
    /**
     * Dispatches by view id; each branch applies its change to the draft and to all three
     * previews, except navigation and save.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_more_image) {
            // The reply arrives in onActivityResult under the request code ZhaopianRequest.SUCAI.
            Intent intent = new Intent(this, SucaiActivity.class);
            startActivityForResult(intent, ZhaopianRequest.SUCAI);
        } else if (id == R.id.tv_xiangce) {
            // Configures the photo selector for 1 to 9 pictures copied to private storage.
            // onResult maps each pick to its target path and appends them the same way as a SUCAI
            // result.
            PhotoSelectorBuilder.builder(this)
                    .mode(PhotoConfig.Mode.PHOTO)
                    .isCopyToPrivate(true)
                    .minCount(1)
                    .maxCount(9)
                    .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                        @Override
                        public void onResult(List<SelectMediaEntity> result) {

                            List<String> imagePaths = new ArrayList<>();
                            for (SelectMediaEntity selectMediaEntity : result) {
                                imagePaths.add(selectMediaEntity.getTargetPath());
                            }

                            imageAdapter.addData(imagePaths);
                            presenter.addImagePaths(imagePaths);
                            viewXiao.addImagePaths(imagePaths);
                            viewZhong.addImagePaths(imagePaths);
                            viewDa.addImagePaths(imagePaths);
                        }
                    });
        } else if (id == R.id.tv_input_commit) {
            // Text is applied only when this button is pressed, not while typing; the keyboard is
            // then hidden and focus cleared.
            String text = etInput.getText().toString();
            presenter.setText(text);
            viewXiao.setText(text);
            viewZhong.setText(text);
            viewDa.setText(text);
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
            etInput.clearFocus();
        } else if (id == R.id.iv_color_default) {
            // Resets the color to opaque white in the draft and all previews.
            presenter.setTextColor(Color.WHITE);
            viewXiao.setTextColor(Color.WHITE);
            viewZhong.setTextColor(Color.WHITE);
            viewDa.setTextColor(Color.WHITE);
        } else if (id == R.id.iv_font_default) {
            // Sets the font path to null in the draft and all previews.
            presenter.setFontAssetsPath(null);
            viewXiao.setFontAssetsPath(null);
            viewZhong.setFontAssetsPath(null);
            viewDa.setFontAssetsPath(null);
        } else if (id == R.id.tv_commit) {
            // Only this button writes the draft to storage; other edits stay in memory until then.
            presenter.save();
        }
    }

    /**
     * Shared by the three radio buttons. Only the checked=true callback is acted on, so each
     * choice is applied once, from the button that became checked.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                int id = buttonView.getId();
                if (id == R.id.rb_lefttop) {
                    presenter.setTextPosition(Zhaopian.POSITION_LT);
                    viewXiao.setTextPosition(Zhaopian.POSITION_LT);
                    viewZhong.setTextPosition(Zhaopian.POSITION_LT);
                    viewDa.setTextPosition(Zhaopian.POSITION_LT);
                } else if (id == R.id.rb_leftbottom) {
                    presenter.setTextPosition(Zhaopian.POSITION_LB);
                    viewXiao.setTextPosition(Zhaopian.POSITION_LB);
                    viewZhong.setTextPosition(Zhaopian.POSITION_LB);
                    viewDa.setTextPosition(Zhaopian.POSITION_LB);
                } else if (id == R.id.rb_center) {
                    presenter.setTextPosition(Zhaopian.POSITION_CENTER);
                    viewXiao.setTextPosition(Zhaopian.POSITION_CENTER);
                    viewZhong.setTextPosition(Zhaopian.POSITION_CENTER);
                    viewDa.setTextPosition(Zhaopian.POSITION_CENTER);
                }
            }
        }
    };


}
