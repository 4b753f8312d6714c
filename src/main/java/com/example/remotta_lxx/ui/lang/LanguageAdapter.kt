/*
 * RecyclerView adapter that shows each Language as a row with its flag image and its name. A
 * tapped row goes through LangClickListener, and onItemViewClick hands the language and the view
 * to the listener passed in, such as the lambda LangFragment supplies.
 */
package com.example.remotta_lxx.ui.lang

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.remotta_lxx.R

class LanguageAdapter(
    private val languages: List<Language>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * This is a fun interface, so callers can pass a lambda for it.
     */
    fun interface OnItemClickListener {
        fun onItemClick(language: Language, view: View)
    }

    class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val flag: ImageView = itemView.findViewById(R.id.flag_image_view)
        private val name: TextView = itemView.findViewById(R.id.language_name_text_view)

        fun bind(language: Language, listener: OnItemClickListener) {
            flag.setImageResource(language.flag)
            name.text = language.name
            // Each bind sets a new click listener, so a recycled row reports the language it shows
            // now rather than an earlier one.
            itemView.setOnClickListener(LangClickListener(1, listener, language))
        }

        companion object {
            @JvmStatic
            fun onItemViewClick(listener: OnItemClickListener, language: Language, view: View) {
                listener.onItemClick(language, view)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LanguageViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
    )

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) =
        holder.bind(languages[position], listener)

    override fun getItemCount() = languages.size
}
