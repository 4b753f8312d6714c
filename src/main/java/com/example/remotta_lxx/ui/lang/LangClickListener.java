/*
 * Dispatches a view click to one of three static handlers, on LangFragment, the LanguageAdapter
 * view holder, or BaglantiFragment, according to an integer type. Target and argument are kept as
 * Object and cast only on click, so each type must be paired with matching objects, or the click
 * throws a ClassCastException.
 */
package com.example.remotta_lxx.ui.lang;

import android.content.SharedPreferences;
import android.view.View;

import com.example.remotta_lxx.ui.baglanti.BaglantiFragment;

public final class LangClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    public LangClickListener(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 expects a LangFragment and a LangFragment.Language, and 1 an item-click listener
        // and a Language. Any other type expects a BaglantiFragment and SharedPreferences.
        if (this.type != 0) {
            if (this.type != 1) {
                BaglantiFragment.onSaveClick((BaglantiFragment)this.target, (SharedPreferences)this.argument, view);
                return;
            }
            LanguageAdapter.LanguageViewHolder.onItemViewClick((LanguageAdapter.OnItemClickListener)this.target, (Language)this.argument, view);
            return;
        }
        LangFragment.onLanguageClick((LangFragment)this.target, (LangFragment.Language)this.argument, view);
    }
}
