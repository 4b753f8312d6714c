/*
 * Shows one text view whose text follows the text LiveData of a GalleryViewModel. The view binding
 * is created in onCreateView and cleared in onDestroyView, so binding can only be used between
 * those two calls; outside them it throws.
 */
package com.example.remotta_lxx.ui.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.remotta_lxx.databinding.FragmentGalleryBinding

class GalleryFragment : Fragment() {

    private var _binding: FragmentGalleryBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider(this) scopes the view model to the fragment, so it and its text
        // outlive a recreated view.
        val galleryViewModel =
            ViewModelProvider(this).get(GalleryViewModel::class.java)

        _binding = FragmentGalleryBinding.inflate(inflater, container, false)
        val root: View = binding.root

        val textView: TextView = binding.textGallery
        // The observer is tied to viewLifecycleOwner, so LiveData removes it when the view is
        // destroyed and textView is not written after onDestroyView.
        galleryViewModel.text.observe(viewLifecycleOwner) {
            textView.text = it
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view tree while the fragment object itself
        // may stay alive, for example on the back stack.
        _binding = null
    }
}
