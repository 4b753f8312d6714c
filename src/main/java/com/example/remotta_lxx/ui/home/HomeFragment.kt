/*
 * Home screen that shows the HomeViewModel's text and, while its view exists, turns the back
 * button into an exit confirmation. Choosing yes hands the click to HomeDialogListener with this
 * fragment, and onDialogButtonClick finishes the hosting activity.
 */
package com.example.remotta_lxx.ui.home

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.remotta_lxx.R
import com.example.remotta_lxx.databinding.FragmentHomeBinding

class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)

        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root

        val textView: TextView = binding.textHome
        homeViewModel.text.observe(viewLifecycleOwner) {
            textView.text = it
        }

        // Back on Home asks before leaving the app
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // Enabled from the start and tied to viewLifecycleOwner, so the dispatcher drops it
            // along with the view. While it is registered, back no longer leaves the screen by
            // itself, and No just dismisses the dialog because its listener is null.
            override fun handleOnBackPressed() {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.exit_title)
                    .setMessage(R.string.exit_message)
                    .setPositiveButton(R.string.yes, HomeDialogListener(this@HomeFragment, 0))
                    .setNegativeButton(R.string.no, null)
                    .show()
            }
        })
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Ignores dialog and which, so the activity finishes whatever button index arrives.
         */
        @JvmStatic
        fun onDialogButtonClick(fragment: HomeFragment, dialog: DialogInterface, which: Int) {
            fragment.requireActivity().finish()
        }
    }
}
