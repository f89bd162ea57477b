/*
 * Hosts a React Native component inside a fragment. onCreate builds a ReactRootView and starts the
 * component named by "arg_component_name" with the "arg_initial_params" bundle, using the
 * ReactNativeHost taken from the application. onCreateView hands back that view, and onDestroy
 * unmounts it. Between onAttach and onDetach, observers on the host activity's lifecycle pass
 * pause, resume and destroy to the React instance manager, beside a user-log observer. Activity
 * results go to the instance manager, and permission results go to a one-shot listener stored by
 * requestPermissions.
 */
package com.garmeza.react

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import com.garmeza.react.utils.UserLogLifecycleObserver
import com.facebook.react.ReactRootView
import com.facebook.react.devsupport.DoubleTapReloadRecognizer
import com.facebook.react.ReactNativeHost
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.PermissionListener
import common.LogSink
import common.ReactHostOwner
import o.PermissionAware

open class D11ReactFragment : Fragment(), PermissionAware {

    /**
     * The application context when it implements LogSink, otherwise null; it is only passed to the
     * user-log observer.
     */
    private var reactApplication: LogSink? = null
    private var reactRootView: ReactRootView? = null
    /**
     * Stored by requestPermissions and cleared after one result; a second request before the
     * result replaces the first listener.
     */
    private var permissionListener: PermissionListener? = null
    /**
     * Created in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var userLogLifeCycleObsr: UserLogLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        // With no arguments bundle, both the component name and the params are null.
        val componentName = arguments?.getString("arg_component_name")
        val initialParams = arguments?.getBundle("arg_initial_params")
        DoubleTapReloadRecognizer()
        // The view is built once per fragment instance here, and onCreateView only returns it.
        reactRootView = ReactRootView(context)
        // getReactNativeHost needs the activity, which is available because onAttach runs before
        // onCreate.
        reactRootView!!.startReactApplication(
            getReactNativeHost()?.reactInstanceManager,
            componentName,
            initialParams
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The React instance manager is forwarded results only when hasInstance() is true; otherwise
        // only the fragment's own handling runs.
        if (getReactNativeHost()?.hasInstance() == true) {
            getReactNativeHost()?.reactInstanceManager?.onActivityResult(
                activity,
                requestCode,
                resultCode,
                data
            )
        }
    }

    override fun onDestroy() {
        // The React application is unmounted before the fragment's own teardown.
        unmountReactRootView()
        super.onDestroy()
    }

    /**
     * Unmounts the React application and drops the root view.
     */
    fun unmountReactRootView() {
        reactRootView?.unmountReactApplication()
        reactRootView = null
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        reactApplication = context.applicationContext as? LogSink
        userLogLifeCycleObsr =
            UserLogLifecycleObserver(this::class.java.simpleName, reactApplication)
        (context as AppCompatActivity).lifecycle.addObserver(lifecycleListener)
        (context as AppCompatActivity).lifecycle.addObserver(userLogLifeCycleObsr)
    }

    override fun onDetach() {
        (context as AppCompatActivity).lifecycle.removeObserver(lifecycleListener)
        (context as AppCompatActivity).lifecycle.removeObserver(userLogLifeCycleObsr)
        super.onDetach()
    }

    /**
     * Pause, resume and destroy of the host activity are forwarded only while the host has a React
     * instance.
     */
    private val lifecycleListener = object : LifecycleObserver {

        @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
        fun onPauseView() {
            try {
                // Pause is forwarded only when the React context's current activity is this
                // fragment's activity; any exception is printed and swallowed.
                if (activity != null && getReactNativeHost()?.hasInstance() == true &&
                    getReactNativeHost()?.reactInstanceManager?.currentReactContext?.currentActivity === activity
                ) {
                    getReactNativeHost()?.reactInstanceManager?.onHostPause(activity)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
        fun onResumeView() {
            if (getReactNativeHost()?.hasInstance() == true) {
                // The host activity must implement DefaultHardwareBackBtnHandler; otherwise resume
                // throws.
                if (activity !is DefaultHardwareBackBtnHandler) {
                    throw ClassCastException("Host Activity does not implement DefaultHardwareBackBtnHandler")
                }
                getReactNativeHost()?.reactInstanceManager?.onHostResume(activity, activity as DefaultHardwareBackBtnHandler)
            }
        }

        @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
        fun onActivityDestroy() {
            if (getReactNativeHost()?.hasInstance() == true) {
                getReactNativeHost()?.reactInstanceManager?.onHostDestroy(activity)
            }
        }
    }

    /**
     * On Create view, returns already created reactRootView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Throws if onCreate has not built the view or unmountReactRootView has already cleared
        // it.
        return reactRootView!!
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        handlePermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun requestPermissions(permissions: Array<String>, requestCode: Int, listener: PermissionListener) {
        permissionListener = listener
        // Uses Fragment's two-argument overload, so the result arrives in
        // onRequestPermissionsResult.
        requestPermissions(permissions, requestCode)
    }

    protected fun getReactNativeHost(): ReactNativeHost? {
        // Null when there is no activity or the application is not a ReactHostOwner; callers treat
        // null as no instance.
        return (activity?.application as? ReactHostOwner)?.nativeHost
    }

    companion object {
        private fun handlePermissionsResult(
            fragment: D11ReactFragment,
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
        ) {

            // The listener is read, invoked and then cleared, so each request gets at most one
            // callback; if none is stored, the result is dropped.
            val permissionListener = fragment.permissionListener
            permissionListener?.onRequestPermissionsResult(requestCode, permissions, grantResults)
            fragment.permissionListener = null
        }
    }
}
