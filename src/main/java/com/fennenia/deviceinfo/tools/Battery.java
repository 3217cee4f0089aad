/*
 * Shows live battery details: load registers a receiver for the battery-changed and power connect
 * and disconnect broadcasts, and each broadcast goes through updateBatteryData, which maps intent
 * extras onto the text views. Every field except capacity is written only when its extra is
 * present and recognized, so a broadcast that lacks an extra leaves that view's earlier text in
 * place. The receiver is registered in onCreate and unregistered in onDestroy, so the two calls
 * must stay paired. The design capacity is read by reflection on a hidden platform class on every
 * update.
 */
package com.fennenia.deviceinfo.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fennenia.deviceinfo.R;

public class Battery extends AppCompatActivity {
    private Toolbar toolbar2;
    private TextView textViewBatteryHealt;
    private TextView textViewBatteryLevel;
    private TextView textViewPlugged;
    private TextView textViewStatus;
    private TextView textViewTecnology;
    private TextView textViewHot;
    private TextView textViewVoltage;
    private TextView textViewCapasity;
    /**
     * Kept as a field but read only inside updateBatteryData.
     */
    private int batteryPercent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery);
        toolbar2=findViewById(R.id.toolbar2);
        textViewBatteryHealt=findViewById(R.id.textViewBattaryHealt);
        textViewBatteryLevel=findViewById(R.id.textViewBattaryLevel);
        textViewPlugged=findViewById(R.id.textViewPlugged);
        textViewStatus=findViewById(R.id.textViewStatus);
        textViewTecnology=findViewById(R.id.textViewTecnology);
        textViewHot=findViewById(R.id.textViewHot);
        textViewVoltage=findViewById(R.id.textViewVoltage);
        textViewCapasity=findViewById(R.id.textViewCapasity);
        setSupportActionBar(toolbar2);
        // The navigation arrow calls onBackPressed, which closes the screen and so leads to
        // onDestroy and the unregister there.
        toolbar2.setNavigationOnClickListener(view -> Battery.super.onBackPressed());
        load();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the same receiver instance that load registered; the register and unregister
        // calls must stay one-to-one.
        unregisterReceiver(batteryinfo);
        super.onDestroy();
    }

    private void load(){
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the last battery state is delivered
        // right after registering and the views fill without waiting for a change.
        registerReceiver(batteryinfo,intentFilter);

    }
    /**
     * Held in a field so the identical instance can be passed to unregisterReceiver in onDestroy.
     */
    private BroadcastReceiver batteryinfo = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        updateBatteryData(intent);
        }
    };
    private void updateBatteryData(Intent intent){
        // A missing extra yields 0, which none of the tested health constants equals, so the
        // health text then stays as it was.
        int health=intent.getIntExtra(BatteryManager.EXTRA_HEALTH,0);
        if (health==BatteryManager.BATTERY_HEALTH_UNKNOWN){
            textViewBatteryHealt.setText(getText(R.string.battaryUnkown));
        }
        if (health==BatteryManager.BATTERY_HEALTH_GOOD){
            textViewBatteryHealt.setText(getText(R.string.battaryGood));
        }
        if (health==BatteryManager.BATTERY_HEALTH_OVERHEAT){
            textViewBatteryHealt.setText(getText(R.string.battaryOverheated));
        }
        if (health==BatteryManager.BATTERY_HEALTH_DEAD){
            textViewBatteryHealt.setText(getText(R.string.battaryDead));
        }
        if (health==BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE){
            textViewBatteryHealt.setText(getText(R.string.battaryOvervoltage));
        }
        if (health==BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE){
            textViewBatteryHealt.setText(getText(R.string.battaryFailed));
        }
        int level=intent.getIntExtra(BatteryManager.EXTRA_LEVEL,-1);
        int scale=intent.getIntExtra(BatteryManager.EXTRA_SCALE,-1);
        if(level!=-1 && scale!=-1){
            // The float division keeps the fraction before the int cast truncates it: a level of
            // 50 on a scale of 200 gives 0.25 × 100 = 25.
            batteryPercent=(int) (((float)level/(float)scale)*100.0f);
            textViewBatteryLevel.setText(getText(R.string.battaryLevel).toString()+batteryPercent);
        }
        int plugged=intent.getIntExtra(BatteryManager.EXTRA_PLUGGED,-1);
            // A plugged value of 0 means on battery. Wireless and other sources, and broadcasts
            // without the extra, leave the previous text.
            if (plugged==0){
                textViewPlugged.setText(getText(R.string.pluggedNone).toString());
            }
            if (plugged==BatteryManager.BATTERY_PLUGGED_AC){
                textViewPlugged.setText(getText(R.string.pluggedAc));
            }
            if (plugged==BatteryManager.BATTERY_PLUGGED_USB){
                textViewPlugged.setText(getText(R.string.pluggedUsb));
            }
        // A missing status defaults to -1, which matches none of the status constants, leaving the
        // status text unchanged.
        int status=intent.getIntExtra(BatteryManager.EXTRA_STATUS,-1);
        if (status==BatteryManager.BATTERY_STATUS_UNKNOWN){
            textViewStatus.setText(getText(R.string.statusUnkown));
        }
        if (status==BatteryManager.BATTERY_STATUS_CHARGING){
            textViewStatus.setText(getText(R.string.statusCharging));
        }
        if (status==BatteryManager.BATTERY_STATUS_DISCHARGING){
        textViewStatus.setText(getText(R.string.statusDischarging));
        }
        if (status==BatteryManager.BATTERY_STATUS_NOT_CHARGING){
            textViewStatus.setText(getText(R.string.statusNotCharging));
        }
        if (status==BatteryManager.BATTERY_STATUS_FULL){
            textViewStatus.setText(getText(R.string.statusFull));
        }
        // Charger broadcasts carry other extras but no technology, so test for the extra itself.
        if(intent.hasExtra(BatteryManager.EXTRA_TECHNOLOGY)){
            String technology=intent.getExtras().getString(BatteryManager.EXTRA_TECHNOLOGY);
            textViewTecnology.setText(getText(R.string.Technology)+technology);
        }
        int temperature=intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE,0);
        // The extra is in tenths of a degree, so 315 is shown as 31.5 C; a missing extra gives 0
        // and is skipped, as is any reading at or below zero.
        if (temperature>0){
            textViewHot.setText(getText(R.string.Temperature).toString()+((float)temperature/10)+" C");
        }
        int voltage=intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE,-1);
        // The voltage extra is in millivolts and is shown unscaled.
        if (voltage!=-1){
            textViewVoltage.setText(getText(R.string.Voltage).toString()+voltage+" mV");
        }

        // Reflection runs on every broadcast; when it fails the view shows 0.0 mAh.
        double batteryCapac = getBatteryCapacityx();
        textViewCapasity.setText(getText(R.string.Capacity).toString()+batteryCapac+ " mAh");
    }

    /**
     * On Lollipop and later, divides the charge counter by the capacity percentage, then
     * multiplies by 100 with integer arithmetic: 2,000,000 / 50 = 40,000, times 100 gives
     * 4,000,000. Below Lollipop, or when either property is unsupported, it returns 0; a capacity
     * of 0 would throw ArithmeticException.
     */
    public long getBatteryCapacity(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BatteryManager mBatteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            Integer chargeCounter = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
            Integer capacity = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

            // getIntProperty returns Integer.MIN_VALUE when the device does not support a
            // property.
            if (chargeCounter != Integer.MIN_VALUE && capacity != Integer.MIN_VALUE) {
                return ( chargeCounter / capacity ) * 100;
            }
        }
        return 0;
    }

    // Reads the design capacity from the hidden PowerProfile class via reflection.
    public Double getBatteryCapacityx() {

        // The two reflective steps sit in separate try blocks; any exception in either only prints
        // a stack trace, and the method falls through to 0.0.
        Object powerProfile_Instance = null;
        try {
            powerProfile_Instance = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class).newInstance(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The invoke result is cast to double by unboxing; a result that is not a Double
            // throws ClassCastException, which the catch below absorbs.
            double batteryCapacity = (double) Class
                    .forName("com.android.internal.os.PowerProfile")
                    .getMethod("getAveragePower", java.lang.String.class)
                    .invoke(powerProfile_Instance, "battery.capacity");
            return  batteryCapacity;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0.0;

    }


}
