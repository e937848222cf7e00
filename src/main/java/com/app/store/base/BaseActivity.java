package com.app.store.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * Base screen: inflates the binding named by the subclass's type argument, shows its root, then
 * hands over to initActivity.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {

    public Context context;
    public B binding;

    public abstract void initActivity(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        try {
            // B is read from the direct superclass, so a class must extend BaseActivity itself
            // with a concrete binding type or this cast fails.
            Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // Calls the binding class's static inflate(LayoutInflater). Any reflection failure
            // becomes an IllegalStateException.
            binding = (B) type.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setContentView(binding.getRoot());
        // Runs after setContentView, so binding and its views are in place when the subclass
        // starts.
        initActivity(savedInstanceState);
    }
}
