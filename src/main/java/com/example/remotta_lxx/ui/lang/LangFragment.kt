/*
 * Language picker that lists five languages in a RecyclerView and sends each tapped row through
 * LangClickListener with this fragment. onLanguageClick saves the chosen name under
 * selected_language in the LanguageSettings preferences, then finishes MainActivity and starts it
 * again.
 */
package com.example.remotta_lxx.ui.lang

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.remotta_lxx.MainActivity
import com.example.remotta_lxx.R

class LangFragment : Fragment() {

    /** A language of this screen's list. */
    class Language(name: String, flag: Int) : com.example.remotta_lxx.ui.lang.Language(name, flag)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /**
         * The layout's root view must itself be a RecyclerView, or this cast throws.
         */
        val root = inflater.inflate(R.layout.fragment_lang, container, false) as RecyclerView
        val languages = listOf(
            Language("Türkçe", R.drawable.turkish_flag),
            Language("English", R.drawable.english_flag),
            Language("Deutsch", R.drawable.german_flag),
            Language("Français", R.drawable.french_flag),
            Language("Italiano", R.drawable.italian_flag)
        )
        root.adapter = LanguageAdapter(languages) { language, view ->
            LangClickListener(0, this, language).onClick(view)
        }
        return root
    }

    companion object {
        @JvmStatic
        fun onLanguageClick(fragment: LangFragment, language: Language, view: View) {
            val activity = fragment.requireActivity()
            // The stored value is the display name, such as "Deutsch". apply() writes to disk
            // later but updates the in-memory preferences at once, so the new activity already
            // reads the choice.
            activity.getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE)
                .edit().putString("selected_language", language.name).apply()
            // MainActivity applies the stored language when it starts again
            activity.finish()
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
    }
}
