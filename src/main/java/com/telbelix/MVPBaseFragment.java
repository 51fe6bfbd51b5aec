/*
 * Base fragment that creates its presenter by reflection from the subclass's first generic type
 * argument and attaches it to the host activity and to itself. It then inflates getLayoutId and
 * binds the views with ButterKnife. onCreateView builds the presenter before the layout and fails
 * if there is none. onDestroyView unbinds the views and destroys the presenter, and onDetach drops
 * the activity reference.
 */
package com.telbelix;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.netease.nim.uikit.common.fragment.BaseFragment;
import com.reflect.ReflectUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import common.mvp.BasePresenter;
import common.mvp.BaseView;

public abstract class MVPBaseFragment<P extends BasePresenter> extends BaseFragment implements BaseView {

    public P presenter;
    private Unbinder unbinder;

    public RxAppCompatActivity activity;

    protected abstract
    @LayoutRes
    int getLayoutId();


    protected void initPresenter2() {
        // Reads the type argument of the direct superclass of the runtime class. For example,
        // extending YardCreateBaseFragment<XPresenter> yields XPresenter. With no parameterized
        // superclass the presenter stays null, and checkPresenter then throws.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type[] types = parameterizedType.getActualTypeArguments();
            if (types.length > 0) {
                //noinspection unchecked
                Class<P> cla = (Class<P>) types[0];
                try {
                    // If construction fails, the stack trace is printed and the presenter stays
                    // null.
                    presenter = ReflectUtil.newInstance(cla);
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
                if (presenter != null) {
                    // onAttach runs before onCreateView, so activity is already set here when the
                    // host is an RxAppCompatActivity; otherwise null is passed.
                    presenter.attachView(activity, this);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RxAppCompatActivity) {
            activity = (RxAppCompatActivity) context;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        initPresenter2();
        checkPresenter(presenter);
        View view = inflater.inflate(getLayoutId(), container, false);
        // The unbinder is kept so that onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Each view destroy also destroys the presenter. The next onCreateView builds a new one,
        // because initPresenter2 reassigns the field.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment does not keep the activity alive after it is detached.
        activity = null;
    }

    private void checkPresenter(P presenter) {
        if (presenter == null) {
            throw new IllegalStateException("please initView mPresenter in initPresenter() method ");
        }
    }

}
