// Stand-in for the liufan dev-view library (not served): base fragment that inflates its @InjectLayout,
// calls lazyinitData() the first time it is visible with a view, and shows/closes a LoadingDialog.
package liufan.dev.view.actbase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import liufan.dev.view.annotation.InjectLayout;

public class BaseFragment extends Fragment {
    private LoadingDialog loadingDialog;
    private boolean lazyDone;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        for (Class<?> c = getClass(); c != null && c != BaseFragment.class; c = c.getSuperclass()) {
            InjectLayout layout = c.getAnnotation(InjectLayout.class);
            if (layout != null) {
                return inflater.inflate(layout.value(), container, false);
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tryLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyInit();
    }

    private void tryLazyInit() {
        if (!lazyDone && getView() != null && getUserVisibleHint()) {
            lazyDone = true;
            lazyinitData();
        }
    }

    /** Runs once, the first time the fragment has its view and is visible to the user. */
    public void lazyinitData() {
    }

    public void showLoadingDialog(String msg, boolean cancelable, boolean canceledOnTouchOutside) {
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setMessage(msg);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        loadingDialog.show();
    }

    public void closeLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        closeLoading();
        super.onDestroyView();
    }
}
