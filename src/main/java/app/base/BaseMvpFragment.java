package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.netease.nim.uikit.common.fragment.BaseFragment;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import common.mvp.BasePresenter;
import common.mvp.BaseView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment twin of MVPBaseActivity: inflates getContentID(), binds the views, builds the presenter
 * from the first type argument of the direct superclass and attaches it, then calls initMyData().
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements BaseView {

    public P mPresenter;
    public Activity mContext;
    public Unbinder unbinder;

    @LayoutRes
    public abstract int getContentID();

    /**
     * Called once the view is created and bound.
     */
    public void initMyData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mContext = (Activity) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initPresenter();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMyData();
    }

    private void initPresenter() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            if (types.length > 0 && types[0] instanceof Class) {
                try {
                    mPresenter = (P) ((Class) types[0]).newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mPresenter != null && getActivity() instanceof RxAppCompatActivity) {
                    mPresenter.attachView((RxAppCompatActivity) getActivity(), this);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
