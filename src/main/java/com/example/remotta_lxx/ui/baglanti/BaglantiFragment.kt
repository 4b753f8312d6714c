/*
 * Edits and stores the device's connection settings (IP, port and model) in the "RemoteSettings"
 * preferences, which BulutFragment also reads for its IP and port. onViewCreated refills the form
 * from stored values and gives the save button a LangClickListener built with code 3, this
 * fragment and the preferences. onSaveClick reads the bound views back and writes them to the same
 * keys.
 */
package com.example.remotta_lxx.ui.baglanti

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.remotta_lxx.R
import com.example.remotta_lxx.databinding.FragmentBaglantiBinding
import com.example.remotta_lxx.ui.lang.LangClickListener

class BaglantiFragment : Fragment(R.layout.fragment_baglanti) {

    private var _binding: FragmentBaglantiBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = _binding!!

    private var model: String? = "7" // Başlangıç değeri

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBaglantiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sharedPreferences =
            requireActivity().getSharedPreferences("RemoteSettings", Context.MODE_PRIVATE)

        val savedIp = sharedPreferences.getString("baglanti_ip", "")
        val savedPort = sharedPreferences.getString("baglanti_port", "")
        model = sharedPreferences.getString("model", "1")

        // The spinner is restored only together with IP and port; if either is missing, all three
        // fields keep their layout defaults.
        if (!savedIp.isNullOrEmpty() && !savedPort.isNullOrEmpty()) {
            binding.ipEditText.setText(savedIp)
            binding.portEditText.setText(savedPort)
            // model holds the spinner position that onSaveClick wrote as text, so "2" selects the
            // third entry.
            binding.modelselected.setSelection(model?.toInt() ?: 1)
        }

        binding.btnSaveSettings.setOnClickListener(LangClickListener(3, this, sharedPreferences))
    }

    companion object {
        @JvmStatic
        fun onSaveClick(fragment: BaglantiFragment, sharedPreferences: SharedPreferences, view: View) {
            val binding = fragment.binding
            val ip = binding.ipEditText.text.toString()
            val port = binding.portEditText.text.toString()
            // The position is stored as decimal text, the same form that onViewCreated parses back
            // with toInt.
            val modelSelected = binding.modelselected.selectedItemPosition

            sharedPreferences.edit().apply {
                putString("baglanti_ip", ip)
                putString("baglanti_port", port)
                putString("model", modelSelected.toString())
                apply()
            }

            Toast.makeText(fragment.requireContext(), R.string.baglanti6, Toast.LENGTH_SHORT).show()
        }
    }
}
