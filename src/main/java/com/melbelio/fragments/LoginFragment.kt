/*
 * Presents the login form and hands a successful sign-in over to DemoActivity. onViewCreated runs
 * first: it creates the main-thread handler, shows the version, gets the activity-scoped
 * AppViewModel, picks the logo and shows the form. A login tap runs doLogin, which checks the
 * inputs, sets the page index to 0 and asks GpsDatabase to log in. The returned future's outcome
 * is posted through the handler: success opens the main app, and failure sets the page index to 1.
 */
package com.melbelio.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melbelio.R
import com.melbelio.activities.DemoActivity
import com.melbelio.databinding.FragmentLoginBinding
import com.melbelio.db.GpsDatabase
import com.melbelio.model.ServerInfo
import com.melbelio.viemodels.AppViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.netty.util.concurrent.FutureListener

class LoginFragment : Fragment() {
    private var mParam1: String? = null
    private var mParam2: String? = null

    private var binding: FragmentLoginBinding? = null
    private var viewModel: AppViewModel? = null

    var gson: Gson? = GsonBuilder().create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getArguments() != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field so the listeners and helpers below can reach the views;
        // attachToRoot is false because the fragment manager adds the root itself.
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Created in onViewCreated on the main looper; doLogin's future listener posts through it, so
     * view and ViewModel updates run on the main thread.
     */
    var handler: Handler? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        handler = Handler(Looper.getMainLooper())
        binding?.let { it ->
            it.loginProgress.visibility = View.GONE

            requireActivity().let { activity ->
                val pInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
                binding!!.textVersion.setText(String.format("Version: %s", pInfo.versionName))
                // The ViewModel is scoped to the activity, so any fragment that asks this
                // activity's provider for AppViewModel gets this same instance.
                viewModel = ViewModelProvider(activity as ViewModelStoreOwner).get(AppViewModel::class.java)
            }
            // loadLogo also sets whether the web button is visible, and showForm puts the form and
            // loading containers into their form state.
            loadLogo()
            showForm()
        }

        binding?.let { it ->
            it.btnLogin.setOnClickListener {
                doLogin()
            }
        }

        binding?.let { it ->
            it.btnModeWeb.setOnClickListener {
                // Opens the URL in an external viewer. loadLogo shows this button only for the
                // geagps package.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ServerInfo.getInstance(requireContext()).urlWebMobile))
                startActivity(intent)
            }
        }
    }

    /**
     * Finishes the host activity and then starts DemoActivity from this fragment, so the fragment
     * must still be attached; the caller here checks isAdded first.
     */
    private fun showMainApp() {
        Log.d("Launcher", "ShowMainApp")
        activity?.finish()
        startActivity(Intent(requireActivity(), DemoActivity::class.java))
    }

    private fun doLogin() {
        // A blank login, including one of only whitespace, ends here silently without moving
        // focus.
        if (binding!!.etLogin.text.toString().isBlank() || binding!!.etLogin.text.toString().length == 0) return
        binding?.let {
            if (it.etLogin.text.length == 0) {
                Log.d(LoginFragment.TAG, "Login kosong")
                it.etLogin.requestFocus()
                return
            }

            // Only an empty password is rejected; a password of only whitespace is passed on to
            // the login call.
            if (it.etPassword.text.length == 0) {
                Log.d(LoginFragment.TAG, "Password kosong")
                it.etPassword.requestFocus()
                return
            }

            val username = it.etLogin.text.toString()
            val password = it.etPassword.text.toString()
            Log.d(
                LoginFragment.TAG,
                "Login dengan username " + username
            )
            // Set before the request is sent; the failure branch below sets it to 1.
            viewModel?.setPageIndex(0)
            // If getInstance yields null, the promise is null, no listener is added and the tap
            // has no further effect.
            val loginPromise = GpsDatabase.getInstance(requireContext())?.login(
                username,
                password
            )
            // The future may complete on another thread, so its result is handled through the
            // main-looper handler.
            loginPromise?.addListener(FutureListener { future ->
                handler?.post{
                    if (future.isSuccess()) {
                        Log.d(LoginFragment.TAG, "Sukses")
                        // The fragment may be detached by the time the posted block runs, and
                        // showMainApp would then fail in requireActivity.
                        if (isAdded) showMainApp()
                    } else {
                        Log.d(
                            LoginFragment.TAG,
                            "Error " + future.cause().message
                        )
                        viewModel?.setPageIndex(1)
                    }
                }
            })
        }
    }

    /**
     * Does the reverse of showForm: hides the form and shows the loading container with its
     * progress bar.
     */
    private fun showLoading() {
        binding?.let {
            it.formContainer.visibility = View.GONE
            it.loadingContainer.visibility = View.VISIBLE
            it.loginProgress.visibility = View.VISIBLE
        }
    }

    fun showForm() {
        binding?.let {
            it.formContainer.visibility = View.VISIBLE
            it.loadingContainer.visibility = View.GONE

            it.loginProgress.visibility = View.GONE
        }
    }

    /**
     * Adds rather than replaces, so the new fragment stacks over the current content of
     * fragment_container, and Back removes it again. A null fragment throws at the !! assertion.
     */
    fun showFragment(fragment: Fragment?, name: String?) {
        val fm = parentFragmentManager
        val ft = fm.beginTransaction()
        ft.addToBackStack(name)

        ft.add(R.id.fragment_container, fragment!!)
        ft.commit()
    }

    /**
     * Chooses the logo by the running application's package name; a package that matches none of
     * these leaves the image view unchanged. The web-mode button is shown for exactly one package
     * and hidden for all others.
     */
    fun loadLogo() {
        binding?.let { binding ->
            val ai = requireActivity().applicationInfo
            if (ai.packageName == "com.melbelio.gpstracker") {
                binding.logo.setImageResource(R.mipmap.paslauncher)
            } else if (ai.packageName == "com.melbelio.twingpstrack") {
                binding.logo.setImageResource(R.mipmap.ic_twin)
            } else if (ai.packageName == "com.melbelio.aero") {
                binding.logo.setImageResource(R.mipmap.ic_aero)
            } else if (ai.packageName == "com.melbelio.crystal") {
                binding.logo.setImageResource(R.mipmap.ic_crystal)
            } else if (ai.packageName == "com.melbelio.geagps") {
                binding.logo.setImageResource(R.mipmap.gea_launcher)
            } else if (ai.packageName == "com.melbelio.global") {
                binding.logo.setImageResource(R.mipmap.ic_rajagps)
            } else if (ai.packageName == "com.melbelio.meptrack") {
                binding.logo.setImageResource(R.mipmap.ic_meptrack)
            }
            if (ai.packageName == "com.melbelio.geagps") {
                binding.btnModeWeb.visibility = View.VISIBLE
            } else {
                binding.btnModeWeb.visibility = View.GONE
            }
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        private const val ARG_PARAM2 = "param2"

        const val TAG: String = "LoginFragment"

        /**
         * Stores both values under the keys that onCreate reads; either value may be null.
         */
        fun newInstance(param1: String?, param2: String?): LoginFragment {
            val fragment = LoginFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.setArguments(args)
            return fragment
        }
    }
}
