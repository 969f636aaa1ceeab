/*
 * Gives fragments a cached root view, a network-state hook and loading and message UI shared with
 * the host activity. onCreateView inflates the subclass layout once, binds ButterKnife fields and
 * calls initView, and onViewCreated may tint the status bar. Between onResume and onPause, a
 * connectivity receiver is registered on the host activity and passes each change to
 * networkstateChange. The message and loading methods forward to the host, which must be a
 * BaseActivity.
 */
package com.lorvadex.module_common;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.lorvadex.module_common.utils.NetWorkStateReceiver;

import qiu.niorgai.StatusBarCompat;

public abstract class BaseFragment extends Fragment implements BaseView {
    private String TAG = BaseFragment.class.getSimpleName();
    /**
     * This view is kept for the life of the instance, so a later onCreateView returns the same
     * view instead of inflating a new one.
     */
    public View mRootView = null;

    /**
     * Subclasses set this to false before onViewCreated runs to leave the status bar color and
     * icon style unchanged.
     */
    protected boolean showStatusBarColor = true;

    private NetWorkStateReceiver netWorkStateReceiver;

    public BaseFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (showStatusBarColor) {
            StatusBarCompat.setStatusBarColor(getActivity(), ContextCompat.getColor(getContext(), R.color.colorAccent));
            StatusBarCompat.changeToLightStatusBar(getActivity());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation, ButterKnife binding and initView run only on the first call for this
        // instance. Later calls return the cached view unchanged.
        if (mRootView == null) {
            mRootView = inflater.inflate(onSetLayoutId(), container, false);
            ButterKnife.bind(this, mRootView);
            initView(mRootView);
        }
        return mRootView;
    }


    @Override
    public void onResume() {
        // The receiver and its listener are built once, and each resume only registers the same
        // receiver again.
        if (null == netWorkStateReceiver) {
            netWorkStateReceiver = new NetWorkStateReceiver();
            netWorkStateReceiver.networkAvailable(new NetWorkStateReceiver.NetWorkAvailableListener() {
                @Override
                public void onNetWorkAvailable(boolean status) {
                    networkstateChange(status);
                }
            });
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Each registration here is balanced by the unregister call in onPause, so the receiver is
        // active only while the fragment is resumed. Unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        getActivity().registerReceiver(netWorkStateReceiver, intentFilter);
        System.out.println("注册");
        super.onResume();
    }


    @Override
    public void onPause() {
        getActivity().unregisterReceiver(netWorkStateReceiver);
        System.out.println("注销");
        super.onPause();
    }

    /**
     * The default does nothing. Subclasses override it to react to the status the receiver reports
     * on each connectivity broadcast.
     */
    public void networkstateChange(boolean status) {
    }

    @Override
    public void showMessage(CharSequence message) {
        // The cast throws a ClassCastException if the host is not a BaseActivity. A detached
        // fragment yields null, which the check turns into a no-op; each forwarding method below
        // follows this same rule.
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.showMessage(message);
        }
    }


    @Override
    public void showLoading() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.showLoading();
        }

    }


    @Override
    public void showLoading(CharSequence msg) {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.showLoading(msg);
        }
    }


    @Override
    public void showLoading(String message, boolean isShowProgress) {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.showLoading(message, isShowProgress);
        }
    }

    @Override
    public void setDialogProgress(int i) {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.setDialogProgress(i);
        }
    }


    @Override
    public void dissmiss() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.dissmiss();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult requestCode:" + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // 传递到子fragment中去

        if (null != this.getChildFragmentManager().getFragments() && this.getChildFragmentManager().getFragments().size() > 0)
            for (Fragment childFragment : this.getChildFragmentManager().getFragments()) {
                childFragment.onActivityResult(requestCode, resultCode, data);
            }

    }

    public abstract int onSetLayoutId();

    public abstract void initView(View rootView);

    public abstract void initEvent();
}
