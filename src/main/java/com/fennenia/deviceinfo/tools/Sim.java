/*
 * Collects SIM and operator facts from TelephonyManager into simInfoList as label/value pairs,
 * then shows them in a ListView. add turns a label resource into text and a null value into an
 * empty string. word maps an integer constant to a localized word from a string array. An
 * anonymous ArrayAdapter fills both lines of the platform's two-line row from each model.
 */
package com.fennenia.deviceinfo.tools;

import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fennenia.deviceinfo.R;
import com.fennenia.deviceinfo.widget.SimInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists SIM and operator facts from TelephonyManager, only those that need no runtime permission.
 */
public class Sim extends AppCompatActivity {
    private Toolbar toolbar10;
    private ListView listViewSim;
    /**
     * The adapter holds this same list, so the order of the add calls in onCreate is the order of
     * the rows.
     */
    private final List<SimInfoModel> simInfoList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim);
        listViewSim=findViewById(R.id.listViewSim);
        toolbar10=findViewById(R.id.toolbar10);
        setSupportActionBar(toolbar10);
        toolbar10.setNavigationOnClickListener(view -> Sim.super.onBackPressed());

        TelephonyManager telephonyManager=(TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        add(R.string.simState,word(R.array.simStates,telephonyManager.getSimState()));
        add(R.string.simOperatorName,telephonyManager.getSimOperatorName());
        add(R.string.simOperator,telephonyManager.getSimOperator());
        add(R.string.simCountry,telephonyManager.getSimCountryIso());
        add(R.string.networkOperatorName,telephonyManager.getNetworkOperatorName());
        add(R.string.phoneType,word(R.array.phoneTypes,telephonyManager.getPhoneType()));
        add(R.string.roaming,getString(telephonyManager.isNetworkRoaming() ? R.string.yes : R.string.no));

        // super.getView inflates or reuses the row and puts the item's toString into text1. The
        // override then overwrites text1 with the label and sets text2 to the value. Without the
        // override, a recycled row would keep another item's text2.
        listViewSim.setAdapter(new ArrayAdapter<SimInfoModel>(this,android.R.layout.simple_list_item_2,android.R.id.text1,simInfoList){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view=super.getView(position,convertView,parent);
                ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getSimLable());
                ((TextView) view.findViewById(android.R.id.text2)).setText(getItem(position).getSimData());
                return view;
            }
        });
    }

    // TelephonyManager gives null for a value it doesn't know
    private void add(int label,String value){
        // Mapping null to an empty string keeps a row for every fact, with a blank value line.
        simInfoList.add(new SimInfoModel(getString(label),value==null ? "" : value));
    }

    // The arrays are indexed by the TelephonyManager constants; a newer constant shows as its number.
    private String word(int array,int value){
        String[] words=getResources().getStringArray(array);
        // The string array must list words in the numeric order of the constants. For example,
        // with a six-entry array, 5 gives words[5] and 9 gives "9". A negative value also shows as
        // its number instead of throwing.
        return value>=0 && value<words.length ? words[value] : String.valueOf(value);
    }
}
