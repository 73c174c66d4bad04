/*
 * Base activity that binds a data-binding layout and hands setup to subclasses. The layout id
 * given to the constructor is turned into the content view the first time getBinding is called,
 * and the result is cached. onCreate forces that first call, then queues initScreen on the root
 * view. A subclass therefore receives a ready binding in initScreen and should not set its content
 * view itself.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@SuppressLint({"Registered"})
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    private final Lazy activityDelegate;
    private final Lazy bindingDelegate;
    private final int contentLayoutId;

    public BaseActivity(@LayoutRes int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
        // Mode NONE means the lazy value has no locking, so the first getBinding call should come
        // from the main thread.
        this.bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingProvider());
        this.activityDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityProvider());
    }

    private final class BindingProvider extends Lambda<T> implements Function0<T> {
        public BindingProvider() {
            super(0);
        }

        @Override
        public T invoke() {
            // Evaluated once; this call both sets the activity's content view and returns the
            // binding, so the lazy ensures setContentView happens only one time.
            T contentView = DataBindingUtil.setContentView(BaseActivity.this, BaseActivity.this.contentLayoutId, DataBindingUtil.getDefaultComponent());
            return contentView;
        }
    }

    private final class ActivityProvider extends Lambda<BaseActivity<T>> implements Function0<BaseActivity<T>>  {
        public ActivityProvider() {
            super(0);
        }

        @Override
        public final BaseActivity<T> invoke() {
            return BaseActivity.this;
        }
    }

    public final AppCompatActivity getActivity() {
        // Returns this activity itself, cast to AppCompatActivity.
        return (AppCompatActivity) this.activityDelegate.getValue();
    }

    public final T getBinding() {
        Object value = this.bindingDelegate.getValue();
        return (T) value;
    }

    public abstract void initScreen(Bundle bundle);

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate must come first; the post means initScreen runs after onCreate returns,
        // not within it.
        super.onCreate(bundle);
        // getBinding() sets the content view; initScreen is posted to run afterwards.
        getBinding().getRoot().post(() -> startScreen(this, bundle));
    }

    private static void startScreen(BaseActivity baseActivity, Bundle bundle) {
        baseActivity.initScreen(bundle);
    }
}
