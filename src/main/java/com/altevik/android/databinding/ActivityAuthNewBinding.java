/*
 * Wraps the activity_auth_new layout in typed fields. inflate turns the XML into views, then bind
 * looks up the toolbar by ID under the root and hands both to the private constructor, so callers
 * reach the views through final fields instead of repeated lookups. bind throws a
 * NullPointerException naming the ID when the toolbar is absent. It also casts the root to
 * FrameLayout, so the view given to bind must be this layout's root.
 */
package com.altevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

/**
 * 用于 activity_auth_new.xml 的 Java 层绑定类
 */
public final class ActivityAuthNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;  // 根视图（FrameLayout）

    @NonNull
    public final Toolbar toolbar;        // 标题栏（Toolbar）

    /**
     * 创建绑定对象（省略视图参数）
     */
    @NonNull
    public static ActivityAuthNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * 创建绑定对象
     *
     * @param inflater      用于把布局文件（xml）变成实际的控件
     * @param parent        上级布局容器（有些地方可以传 null）
     * @param attachToParent 是否把这个控件添加到上级容器中
     * @return 返回控件绑定对象
     */
    @NonNull
    public static ActivityAuthNewBinding inflate(@NonNull LayoutInflater inflater, 
                                                ViewGroup parent, 
                                                boolean attachToParent) {
        // Passing parent with false lets the parent's layout params be applied to the root without
        // adding it, and the value returned is the inflated root itself; the add happens below
        // only on request.
        View root = inflater.inflate(R.layout.activity_auth_new, parent, false);

        // 如果需要添加到上级容器
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it here.
            parent.addView(root);
        }

        // 绑定控件
        return bind(root);
    }

    /**
     * 获取布局文件的根视图
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * 内部绑定方法：用于把控件放进对象中
     */
    private ActivityAuthNewBinding(@NonNull FrameLayout rootView, 
                                 @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    /**
     * 实际绑定布局中所有控件
     *
     * @param rootView 根布局视图
     * @return 返回绑定后的对象
     */
    @NonNull
    public static ActivityAuthNewBinding bind(@NonNull View rootView) {
        // 查找控件
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        
        // 如果找不到控件，就会抛出异常
        if (toolbar == null) {
            // getResourceName gives the full name in package:type/entry form, so the message ends
            // in id/toolbar and points at the layout ID that was not found.
            String missingId = rootView.getResources().getResourceName(R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // 把所有控件打包成一个对象返回
        return new ActivityAuthNewBinding((FrameLayout) rootView, toolbar);
    }
}
