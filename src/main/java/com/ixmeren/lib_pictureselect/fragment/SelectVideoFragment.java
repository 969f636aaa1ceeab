/*
 * Shows MediaSelectDataUtils.videoSelectMediaEntityList as a three-column grid inside
 * PictureSelectActivity. A selection tap calls the activity's refreshPhotoPosition, and a preview
 * tap calls goPreview with 1 and the tapped position. refreshPosition rebinds all cells and does
 * nothing until onCreateView has created the adapter.
 */
package com.ixmeren.lib_pictureselect.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.ixmeren.lib_pictureselect.R;
import com.ixmeren.lib_pictureselect.activity.PictureSelectActivity;
import com.ixmeren.lib_pictureselect.adapter.PictureSelectItemAdapter;
import com.ixmeren.lib_pictureselect.entity.SelectMediaEntity;
import com.ixmeren.lib_pictureselect.interfaces.OnListItemListener;
import com.ixmeren.libbasecoreui.widget.GridSpacingItemDecoration;
import com.ixmeren.lib_pictureselect.utils.MediaSelectDataUtils;

public class SelectVideoFragment extends Fragment {

    private View contentView;
    private RecyclerView recyclerView;
    private PictureSelectItemAdapter pictureSelectItemAdapter;
    private GridLayoutManager gridLayoutManager;

    public SelectVideoFragment() {
        // Required empty public constructor
    }

    public static SelectVideoFragment newInstance() {
        SelectVideoFragment fragment = new SelectVideoFragment();
        Bundle args = new Bundle();
        // The arguments Bundle is empty and is never read.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shared fragment_select_video layout that the all and photo tabs also use.
        contentView = inflater.inflate(R.layout.fragment_select_video, container, false);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        pictureSelectItemAdapter = new PictureSelectItemAdapter(getActivity(), MediaSelectDataUtils.videoSelectMediaEntityList);
        // getActivity() is cast to PictureSelectActivity, so any other host throws
        // ClassCastException on a tap.
        pictureSelectItemAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PictureSelectActivity) getActivity()).refreshPhotoPosition();
            }
        });
        // 1 is passed as goPreview's first argument, against 0 in the all tab and 2 in the photo
        // tab.
        pictureSelectItemAdapter.setPreviewListener(new OnListItemListener<SelectMediaEntity>() {
            @Override
            public void onItemClick(int position, SelectMediaEntity data) {
                ((PictureSelectActivity) getActivity()).goPreview(1, position);
            }
        });
        // The span count of 3 is repeated in the decoration below, and changing one without the
        // other puts the spacing on the wrong column.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(14), true));
        // The adapter is created and set anew on each onCreateView, so refreshPosition always
        // refers to the latest one.
        recyclerView.setAdapter(pictureSelectItemAdapter);
        return contentView;
    }

    public void refreshPosition() {
        if (null != pictureSelectItemAdapter) {
            // Rebinds every cell against the current list; before onCreateView has run, the
            // adapter is null and the call does nothing.
            pictureSelectItemAdapter.notifyDataSetChanged();
        }
    }
}
