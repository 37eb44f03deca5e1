/*
 * Screens reach the one SharedPrefsHelper and DataManager through the static instance that
 * onCreate sets, so both exist only after Application.onCreate has run. The same helper object
 * goes to ApiClient and ServiceHandler, so they and the screens read one stored session.
 */
package com.app.dsoipkl;

import android.app.Application;

import com.app.dsoipkl.common.Common;
import com.app.dsoipkl.data.DataManager;
import com.app.dsoipkl.data.SharedPrefsHelper;
import com.app.dsoipkl.data.retrofitRequest.ApiClient;
import com.app.dsoipkl.data.retrofitRequest.ServiceHandler;
import com.google.firebase.FirebaseApp;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application. It builds the stored-session helper, the REST client and the data manager
 * once, and sets up the image loader and Firebase for every screen.
 */
public class AppController extends Application {
    /**
     * Null until onCreate runs, which Android does before any activity starts; it is never cleared
     * afterwards.
     */
    public static AppController instance;

    private SharedPrefsHelper prefsHelper;
    private DataManager dataManager;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        this.prefsHelper = new SharedPrefsHelper(this);
        // prefsHelper must already exist here, as ApiClient and ServiceHandler both take it.
        ApiClient apiClient = new ApiClient(this.prefsHelper);
        this.dataManager = new DataManager(new ServiceHandler(apiClient, new Common(), this.prefsHelper));
        // ImageLoader must be initialised before its first display call, which BaseActivity's
        // getImageLoader relies on.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        FirebaseApp.initializeApp(this);
    }

    public SharedPrefsHelper getPrefsHelper() {
        return this.prefsHelper;
    }

    public DataManager getDataManager() {
        return this.dataManager;
    }
}
