/*
 * Shows fixed device and OS build details: onCreate binds the views and toolbar, then infom picks
 * a release name for the running API level and writes each value as a localized label, " : ", and
 * the value. All data comes from static Build and Build.VERSION fields plus the secure ANDROID_ID
 * setting, so the screen is filled once in onCreate and never refreshed.
 */
package com.fennenia.deviceinfo.tools;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fennenia.deviceinfo.R;
import com.fennenia.deviceinfo.widget.AllMethod;

public class Builds extends AppCompatActivity {

    private Build build;
    private Build.VERSION version;
    private String versionName;
    private String info;
    private TextView textViewBrandText;
    private TextView textViewBrandPro;
    private TextView textViewBrandHardware;
    private TextView textViewDevice1;
    private TextView textViewDevice2;
    private TextView textViewDevice3;
    private TextView textViewHardwareText;
    private TextView textViewHardwareText2;
    private TextView textViewSdk1;
    private TextView textViewsdk2;
    private TextView textViewsdk3;
    private TextView textViewAndroidId;
    private TextView textViewBuildId;
    private TextView textViewBuildTime;
    private TextView textViewFingerprint;
    private Toolbar toolbar3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_builds);

        textViewBrandText= findViewById(R.id.textViewBrandText);
        textViewBrandPro=findViewById(R.id.textViewBrandPro);
        textViewBrandHardware=findViewById(R.id.textViewBrandHardware);
        textViewDevice1=findViewById(R.id.textViewDevice1);
        textViewDevice2=findViewById(R.id.textViewDevice2);
        textViewDevice3=findViewById(R.id.textViewDevice3);
        textViewHardwareText=findViewById(R.id.textViewHardwareText);
        textViewHardwareText2=findViewById(R.id.textViewHardwareText2);
        textViewSdk1=findViewById(R.id.textViewsdk1);
        textViewsdk2=findViewById(R.id.textViewsdk2);
        textViewsdk3=findViewById(R.id.textViewsdk3);
        textViewAndroidId=findViewById(R.id.textViewAndroidId);
        textViewBuildId=findViewById(R.id.textViewBuildId);
        textViewBuildTime=findViewById(R.id.textViewBuildTime);
        textViewFingerprint=findViewById(R.id.textViewFingerprint);
        toolbar3=findViewById(R.id.toolbar3);

        setSupportActionBar(toolbar3);
        // The navigation arrow calls onBackPressed to close the screen.
        toolbar3.setNavigationOnClickListener(view -> Builds.super.onBackPressed());
        infom();
    }
    private void infom(){
        // Only levels M through S have names here; the order of the cases does not matter, and any
        // level older than M or newer than S falls to the default.
        switch (Build.VERSION.SDK_INT){
            case Build.VERSION_CODES.N:
                versionName="Nougat 7.0";
                break;
            case Build.VERSION_CODES.N_MR1:
                versionName="Nougat 7.1";
                break;
            case Build.VERSION_CODES.O:
                versionName="Oreo 8.0";
                break;
            case Build.VERSION_CODES.O_MR1:
                versionName="Oreo 8.1";
                break;
            case Build.VERSION_CODES.P:
                versionName="Pie 9.0";
                break;
            case Build.VERSION_CODES.Q:
                versionName="Q 10.0";
                break;
            case Build.VERSION_CODES.R:
                versionName="Red Valvet Cake 11.0";
                break;
            case Build.VERSION_CODES.S:
                versionName="Snow Cone 12.0";
                break;
            case Build.VERSION_CODES.M:
                versionName="Marshmallow 6.0";
                break;
            default:
                // getText returns a CharSequence, and String.valueOf turns it into a plain String
                // for versionName, dropping any styling.
                versionName=String.valueOf(getText(R.string.Android_versiyon));
            break;

        }
        textViewBrandText.setText(getText(R.string.brand)+" : "+ Build.BRAND);
        textViewBrandPro.setText(getText(R.string.Product)+" : "+ Build.PRODUCT);
        textViewBrandHardware.setText(getText(R.string.Hardware)+" : "+Build.HARDWARE);
        textViewDevice1.setText(getText(R.string.Device)+" : "+Build.DEVICE);
        textViewDevice2.setText(getText(R.string.Manufacture)+" : "+Build.MANUFACTURER);
        textViewDevice3.setText(getText(R.string.Model)+" : "+Build.MODEL);
        textViewHardwareText.setText(getText(R.string.Security_patch)+" : "+Build.VERSION.SECURITY_PATCH);
        textViewHardwareText2.setText(getText(R.string.Release)+" : "+Build.VERSION.RELEASE);
        textViewSdk1.setText(getText(R.string.Ndk_Name)+" : "+versionName);
        textViewsdk2.setText(getText(R.string.SDK)+" : "+Build.VERSION.SDK_INT);
        textViewsdk3.setText(getText(R.string.Host)+" : "+Build.HOST);
        // On Android 8.0 and later ANDROID_ID differs per app signing key and user, so other apps
        // on the same device see a different value.
        textViewAndroidId.setText(getText(R.string.AndroidId)+" : "+ Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        textViewBuildId.setText(getText(R.string.buildId)+" : "+Build.ID);
        // Build.TIME holds milliseconds since the epoch; the formatting is left to
        // AllMethod.getDate.
        textViewBuildTime.setText(getText(R.string.buildTime)+" : "+ AllMethod.getDate(Build.TIME));
        textViewFingerprint.setText(getText(R.string.fingerPrint)+" : "+Build.FINGERPRINT);





    }
}
