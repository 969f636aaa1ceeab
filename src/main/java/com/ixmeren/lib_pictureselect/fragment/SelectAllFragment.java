/*
 * Shows MediaSelectDataUtils.allSelectMediaEntityList as a three-column grid inside
 * PictureSelectActivity. A selection tap asks the activity to refreshAllPosition, and a preview
 * tap calls its goPreview with 0 and the tapped position. refreshPosition rebinds every cell and
 * does nothing until onCreateView has built the adapter.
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

public class SelectAllFragment extends Fragment {

    private View contentView;
    private RecyclerView recyclerView;
    private PictureSelectItemAdapter pictureSelectItemAdapter;
    private GridLayoutManager gridLayoutManager;

    public SelectAllFragment() {
        // Required empty public constructor
    }

    public static SelectAllFragment newInstance() {
        SelectAllFragment fragment = new SelectAllFragment();
        Bundle args = new Bundle();
        // The arguments Bundle is empty and is never read back.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same fragment_select_video layout, with its recyclerView id, is inflated by all
        // three tab fragments.
        contentView = inflater.inflate(R.layout.fragment_select_video, container, false);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        pictureSelectItemAdapter = new PictureSelectItemAdapter(getActivity(), MediaSelectDataUtils.allSelectMediaEntityList);
        // The cast requires the host to be PictureSelectActivity; under any other host the first
        // tap throws ClassCastException.
        pictureSelectItemAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PictureSelectActivity) getActivity()).refreshAllPosition();
            }
        });
        // 0 is the first argument to goPreview here; the photo and video tabs pass 2 and 1
        // instead.
        pictureSelectItemAdapter.setPreviewListener(new OnListItemListener<SelectMediaEntity>() {
            @Override
            public void onItemClick(int position, SelectMediaEntity data) {
                ((PictureSelectActivity) getActivity()).goPreview(0, position);
            }
        });
        // The span count of 3 matches the 3 given to GridSpacingItemDecoration, and the two must
        // change together.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Each onCreateView adds this decoration to the newly inflated RecyclerView, so the
        // spacing is not stacked.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(14), true));
        recyclerView.setAdapter(pictureSelectItemAdapter);
        return contentView;
    }

    public void refreshPosition() {
        if (null != pictureSelectItemAdapter) {
            // Rebinds every cell so that selection marks follow the current list contents; the
            // null check makes a call before onCreateView do nothing.
            pictureSelectItemAdapter.notifyDataSetChanged();
        }
    }
}
