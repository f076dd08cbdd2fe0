/*
 * Builds the splash view in code, without a layout. It is one centred TextView whose text is the
 * application label and whose top compound drawable is the application icon. Both are loaded
 * through the package manager each time the view is created, so they follow the installed app.
 */
package com.melbelio.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * LauncherActivity's splash page: the app icon above the app name, centred.
 */
class LoadingFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val pm = requireContext().packageManager
        val ai = requireContext().applicationInfo
        return TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            text = ai.loadLabel(pm)
            setCompoundDrawablesWithIntrinsicBounds(null, ai.loadIcon(pm), null, null)
        }
    }
}
