/*
 * Shows the local Bluetooth adapter's name, address, scan mode, on/off state and discovery state,
 * with a button that asks the system to turn Bluetooth on. onCreate binds the views, registers a
 * state-change receiver and fills the views once through getLocalBluetoothName. After that, the
 * receiver and onActivityResult keep the state label and the button in step with the adapter. The
 * receiver is registered on the application context in onCreate and must be unregistered from that
 * same context in onDestroy.
 */
package com.fennenia.deviceinfo.tools

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.fennenia.deviceinfo.R

class BlueToothFragment : AppCompatActivity() {

    lateinit var textViewBtState:TextView
    lateinit var bluetoothOnOff: Button
    lateinit var textViewBtName: TextView
    lateinit var textViewBtAdress: TextView
    lateinit var textViewBtScan_mode:TextView
    lateinit var textViewBtdiscovery:TextView
    /**
     * Request code sent with the enable request; onActivityResult never checks it against
     * requestCode.
     */
    val REQUEST_ENABLE_BT = 1
    /**
     * Null when the device has no Bluetooth adapter; every read below goes through ?. so a missing
     * adapter does not throw here.
     */
    var mBluetoothAdapter: BluetoothAdapter? = null

    private val mbluetoothStateReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // A missing extra falls back to ERROR, which matches no branch, as do
                // STATE_TURNING_ON and STATE_TURNING_OFF, so those leave the views unchanged.
                val mBluetoothState = intent!!.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)

                when (mBluetoothState) {
                    BluetoothAdapter.STATE_ON ->{
                        textViewBtState.setText(getString(R.string.btState) + " " + getString(R.string.On))
                        bluetoothOnOff.setText(getString(R.string.btOn))
                        // The button is disabled while Bluetooth is on, since there is nothing
                        // left to enable.
                        bluetoothOnOff.isEnabled = false
                    }

                    BluetoothAdapter.STATE_OFF ->{
                        textViewBtState.setText(getString(R.string.btState) + " " + getString(R.string.Off))
                        bluetoothOnOff.setText(getString(R.string.BtOpen))
                        bluetoothOnOff.isEnabled = true
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_blue_tooth)

        val mToolbar = findViewById<Toolbar>(R.id.toolbar9)
        setSupportActionBar(mToolbar)
        mToolbar.setNavigationOnClickListener {
            super.onBackPressed()

        }

        textViewBtState = findViewById(R.id.textViewBtState)
        bluetoothOnOff = findViewById<Button>(R.id.buttonTurnBt)
        textViewBtName = findViewById(R.id.textViewBtName)
        textViewBtAdress = findViewById(R.id.textViewBtAdress)
        textViewBtScan_mode = findViewById(R.id.textViewBtScan_mode)
        textViewBtdiscovery = findViewById(R.id.textViewBtdiscovery)



        // All views above must be bound first, because both the receiver and getLocalBluetoothName
        // write to them.
        val filter =  IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)

        applicationContext.registerReceiver(mbluetoothStateReceiver,filter)

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()


        getLocalBluetoothName()

        bluetoothOnOff.setOnClickListener {
            // The system shows the enable prompt to the user and reports back through
            // onActivityResult.
            val enableBTIntent =  Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableBTIntent, REQUEST_ENABLE_BT)

        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reads the adapter's live state instead of resultCode. If the user declines, isEnabled is
        // false, so the button is re-enabled with the BtPerm text and the Bluetooth color. If the
        // user accepts, the button is disabled and greyed, and the receiver sets its label on
        // STATE_ON.
        if(mBluetoothAdapter?.isEnabled == true){
            bluetoothOnOff.isEnabled = false
            bluetoothOnOff.setBackgroundColor(ContextCompat.getColor(applicationContext,R.color.divider))
        }else{
            bluetoothOnOff.isEnabled = true
            bluetoothOnOff.setText(getString(R.string.BtPerm))
            bluetoothOnOff.setBackgroundColor(ContextCompat.getColor(applicationContext,R.color.blueetooth_color))
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; both use the application context, so the
        // receiver is removed from the context it was added to.
        applicationContext.unregisterReceiver(mbluetoothStateReceiver)

    }


    private fun getLocalBluetoothName() {

        // Tries getDefaultAdapter once more. If it is still null, the button stays disabled and
        // the labels below end in "null", because Kotlin string concatenation turns a null value
        // into "null".
        if(mBluetoothAdapter == null){
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            bluetoothOnOff.isEnabled = false
        }

        textViewBtName?.setText(getString(R.string.btName) + " " + mBluetoothAdapter?.name)//Имя блютуза

        textViewBtAdress?.setText(getString(R.string.btAdress) + " " + mBluetoothAdapter?.address)//Адрес блютуза

        // scanMode is shown as its raw integer constant, not as a readable label.
        textViewBtScan_mode?.setText(getString(R.string.btScanMode) + " " + mBluetoothAdapter?.scanMode)//Скан мод

        if(mBluetoothAdapter?.isEnabled == true){
            textViewBtState.setText(getString(R.string.btState) + " " + getString(R.string.On))
            bluetoothOnOff.isEnabled = false
            bluetoothOnOff.setText(getString(R.string.btOn))
        }else{
            textViewBtState.setText(getString(R.string.btState) + " " + getString(R.string.Off))
            bluetoothOnOff.setText(getString(R.string.BtOpen))
        }

        // This text is set only when the adapter is not discovering. While discovering, or with no
        // adapter (null == false is false), the view keeps its layout text.
        if(mBluetoothAdapter?.isDiscovering == false){
            textViewBtdiscovery.setText(getString(R.string.btDiscovery) + " " + getString(R.string.Off))
        }

    }

}
