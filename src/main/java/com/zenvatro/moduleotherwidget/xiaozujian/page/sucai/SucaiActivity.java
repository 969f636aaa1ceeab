/*
 * Builds the material picker screen. The binding sets the title and the back button, the adapter
 * receives only the colour names whose folders hold images, and the adapter's pick callback ends
 * the screen with RESULT_OK. The presenter is attached with the launch extras after the views are
 * ready, and onDestroy detaches it before calling the superclass.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.sucai;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixmeren.module_route.OtherWidgetModuleRoute;
import com.zenvatro.moduleotherwidget.adapter.SucaiAdapter;
import com.zenvatro.moduleotherwidget.databinding.ActivitySucaiBinding;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Material picker: one row per colour folder under assets/myljb/sucai; a tapped image's assets
 * path goes back to the caller as "image_path".
 */
@Route(path = OtherWidgetModuleRoute.ACTIVITY_OTHER_WIDGET_SUCAI)
public class SucaiActivity extends BaseActivity implements SucaiActivityContract.View {

    /**
     * Fixes the order of the rows, and a colour appears only if its folder lists at least one
     * entry.
     */
    private static final List<String> COLOURS =
            Arrays.asList("orange", "yellow", "red", "blue", "pink", "black", "green", "white");

    private SucaiActivityContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySucaiBinding binding = ActivitySucaiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("素材");
        binding.ivBack.setOnClickListener(v -> finish());

        // The picked path goes back unchanged under "image_path" before finish, so the caller
        // reads it as an assets path in its activity result.
        SucaiAdapter adapter = new SucaiAdapter(this, path -> {
            setResult(RESULT_OK, new Intent().putExtra("image_path", path));
            finish();
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        adapter.setData(getColourFolders());

        presenter = new SucaiActivityPresenter(this);
        presenter.takeView(this, getIntent().getExtras());
    }

    /**
     * The colour folders under assets/myljb/sucai that hold images, in the adapter's colour order.
     */
    private List<String> getColourFolders() {
        List<String> folders = new ArrayList<>();
        for (String colour : COLOURS) {
            try {
                // A missing folder lists as empty and is skipped. An exception for one colour is
                // printed, and the loop goes on with the remaining colours.
                String[] names = getAssets().list("myljb/sucai/" + colour);
                if (names != null && names.length > 0) {
                    folders.add(colour);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return folders;
    }

    @Override
    protected void onDestroy() {
        presenter.dropView();
        super.onDestroy();
    }
}
