/*
 * Shows which hardware and software features the device declares, one line per feature, in the
 * form "label : status". The label comes from a string resource, and the status is either the
 * available or the not_supported string. onCreate inflates the layout and binds every nullable
 * TextView field by id. It then reads the deviceFeatures property. That property's getter asks
 * PackageManager.hasSystemFeature about each feature constant and writes the matching text into
 * the bound view. The fields are the only state the two share, so binding must finish before the
 * getter runs, or every write is silently skipped.
 */
package com.fennenia.deviceinfo.tools

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.fennenia.deviceinfo.R

/**
 * Activity that fills about forty TextViews once, in onCreate, and never refreshes them; the
 * status is only re-read when the activity is created again, for example after a configuration
 * change.
 */
class PhoneFeatures : AppCompatActivity() {
    /**
     * Each view field stays null until onCreate binds it, and every write goes through ?., so a
     * field whose id is missing from the layout simply leaves that row untouched instead of
     * throwing.
     */
    var tvWifi: TextView? = null
    var tvWifiDirect: TextView? = null
    var tvBluetooth: TextView? = null
    var tvBluetoothLE: TextView? = null
    var tvGPS: TextView? = null
    var tvCameraFlash: TextView? = null
    var tvCameraFront: TextView? = null
    var tvMicrophone: TextView? = null
    var tvNFC: TextView? = null
    var tvUSBHost: TextView? = null
    var tvUSBAccessory: TextView? = null
    var tvMultitouch: TextView? = null
    var tvAudioLowLatency: TextView? = null
    var tvAudioOutput: TextView? = null
    var tvProfessionalAudio: TextView? = null
    var tvConsumerIR: TextView? = null
    var tvGamepadSupport: TextView? = null
    var tvHIFISensor: TextView? = null
    var tvPrinting: TextView? = null
    var tvCDMA: TextView? = null
    var tvGSM: TextView? = null
    var tvFingerprint: TextView? = null
    var tvAppWidgets: TextView? = null
    var tvSIP: TextView? = null
    var tvSIPBasedVOIP: TextView? = null
    var tvCameraAr: TextView? = null
    var tvPip: TextView? = null
    var tvSecondDisplay: TextView? = null
    var tvCameraExternal: TextView? = null
    var tvGpControls: TextView? = null
    var tvFaceid: TextView? = null
    var tvIrisid: TextView? = null
    /**
     * The trailing marker starts the sensor group: those fields are bound in the same way and
     * filled by the last section of the deviceFeatures getter.
     */
    var tvLiveWall: TextView? = null//Sensors
    var textViewFeaturesSENSOR_ACCELEROMETER: TextView? = null
    var textViewFeaturesAMBIENT_TEMPERATURE: TextView? = null
    var textViewFeaturesSens_BAROMETER: TextView? = null
    var textViewFeaturesSENSORCOMPASS: TextView? = null
    var textViewFeaturesGYROSCOPE: TextView? = null
    var textViewFeaturesSENSOR_HEART_RATE: TextView? = null
    var textViewFeaturesHINGE_ANGLE: TextView? = null
    var textViewFeaturesSENSOR_LIGHT: TextView? = null
    var textViewFeaturesSENSOR_PROXIMITY: TextView? = null
    var textViewFeaturesSENSOR_RELATIVE_HUMIDITY: TextView? = null
    var textViewFeaturesSENSOR_STEPCOUNTER: TextView? = null
    var textViewFeaturesSENSOR_STEPDETECTOR: TextView? = null
    /**
     * The order of steps matters: setContentView must run before any findViewById, and all
     * bindings must run before deviceFeatures is read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_features)
        // The toolbar is looked up by its own id and used straight away, with no null check, to
        // become the support action bar.
        val toolbar = findViewById<Toolbar>(R.id.toolbar11)
        setSupportActionBar(toolbar)
        // A tap on the toolbar's navigation icon calls the inherited back handling, so it acts
        // like the system back button and leaves this screen.
        toolbar.setNavigationOnClickListener {
            super@PhoneFeatures.onBackPressed()
        }
//TextView
        textViewFeaturesSENSOR_ACCELEROMETER = findViewById(R.id.textViewFeaturesSENSOR_ACCELEROMETER)
        // The external camera view is bound here among the sensor rows; its position has no
        // effect, since the getter writes by field and not by order.
        tvCameraExternal = findViewById(R.id.textViewCameraExternal)
        textViewFeaturesAMBIENT_TEMPERATURE = findViewById(R.id.textViewFeaturesAMBIENT_TEMPERATURE)
        textViewFeaturesSens_BAROMETER = findViewById(R.id.textViewFeaturesBAROMETER)
        textViewFeaturesSENSORCOMPASS = findViewById(R.id.textViewFeaturesSENSOR_COMPASS)
        textViewFeaturesGYROSCOPE = findViewById(R.id.textViewFeaturesGYROSCOPE)
        textViewFeaturesSENSOR_HEART_RATE = findViewById(R.id.textViewFeaturesSENSOR_HEART_RATE)
        textViewFeaturesHINGE_ANGLE = findViewById(R.id.textViewFeaturesHINGE_ANGLE)
        textViewFeaturesSENSOR_LIGHT = findViewById(R.id.textViewFeaturesSENSOR_LIGHT)
        textViewFeaturesSENSOR_PROXIMITY = findViewById(R.id.textViewFeaturesSENSOR_PROXIMITY)
        textViewFeaturesSENSOR_RELATIVE_HUMIDITY = findViewById(R.id.textViewFeaturesSENSOR_RELATIVE_HUMIDITY)
        textViewFeaturesSENSOR_STEPCOUNTER = findViewById(R.id.textViewFeaturesSENSOR_STEP_COUNTER)
        textViewFeaturesSENSOR_STEPDETECTOR = findViewById(R.id.textViewFeaturesSENSOR_STEP_DETECTOR)
        tvGpControls = findViewById(R.id.textViewFeaturesGpControlSupport)
        tvWifi = findViewById(R.id.textViewFeaturesWifi)
        tvWifiDirect = findViewById(R.id.textViewFeaturesWifiDirect)
        tvSecondDisplay = findViewById(R.id.textViewFeaturesSecondDisplay)
        tvBluetooth = findViewById(R.id.textViewFeaturesBluetooth)
        // This id lacks the "Features" infix used by most of its neighbours, like the external
        // camera id above; a mismatch would make findViewById return null and hide the row's
        // update.
        tvBluetoothLE = findViewById(R.id.textViewBluetoothLe)
        tvGPS = findViewById(R.id.textViewFeaturesGps)
        tvCameraFlash = findViewById(R.id.textViewFeaturesCameraFlash)
        tvCameraFront = findViewById(R.id.textViewFeaturesCameraFront)
        tvMicrophone = findViewById(R.id.textViewFeaturesMic)
        tvNFC = findViewById(R.id.textViewFeaturesNfc)
        tvUSBHost = findViewById(R.id.textViewFeaturesUsbHost)
        tvUSBAccessory = findViewById(R.id.textViewFeaturesUsbAcc)
        tvMultitouch = findViewById(R.id.textViewFeaturesMultiTouch)
        tvAudioLowLatency = findViewById(R.id.textViewFeaturesAudio_ll)
        tvAudioOutput = findViewById(R.id.textViewFeaturesAudioOutput)
        tvProfessionalAudio = findViewById(R.id.textViewFeaturesAudioPro)
        tvConsumerIR = findViewById(R.id.textViewFeaturesConsumer)
        tvGamepadSupport = findViewById(R.id.textViewFeaturesGpSupport)
        tvHIFISensor = findViewById(R.id.textViewFeaturesHifi)
        tvPrinting = findViewById(R.id.textViewFeaturesPrint)
        tvCDMA = findViewById(R.id.textViewFeaturesCdma)
        tvGSM = findViewById(R.id.textViewFeaturesGsm)
        tvFingerprint = findViewById(R.id.textViewFeaturesFingerprint)
        tvAppWidgets = findViewById(R.id.textViewFeaturesWidget)
        tvPip = findViewById(R.id.textViewFeaturesPip)
        tvSIP = findViewById(R.id.textViewFeaturesSip)
        tvSIPBasedVOIP = findViewById(R.id.textViewFeaturesVoip)
        tvCameraAr = findViewById(R.id.textViewFeaturesCameraAr)
        tvFaceid = findViewById(R.id.textViewFeaturesFaceid)
        tvIrisid = findViewById(R.id.textViewFeaturesIris)
        tvLiveWall = findViewById(R.id.textViewFeaturesLivewallpaper)
        // Reading the property runs its getter only for its side effects, and the Unit result is
        // discarded. Moving this read above the bindings would leave every field null, and the
        // screen would keep its layout defaults.
        deviceFeatures
    }

    /**
     * A Unit-typed property with a custom getter acts as a method with no arguments. Each read
     * re-queries every feature and rewrites every bound view, and it is read only once, at the end
     * of onCreate.
     */
    private val deviceFeatures: Unit
        private get() {
            // Wi-Fi
            var hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_WIFI)
            // A single var hasFeature is reused by every block, and each block assigns it before
            // testing it, so no value carries over from one feature to the next. hasSystemFeature
            // reports what the device declares it has, not whether the feature is switched on now,
            // so Wi-Fi that is turned off still shows as available.
            if (hasFeature) {
                // Only this row is built with a string template; the rest use + concatenation, and
                // both give the same "label : status" text.
                tvWifi?.text = "${getString(R.string.buttonWifi)} : ${getString(R.string.available)}"
            } else {
                tvWifi?.text = "${getString(R.string.buttonWifi)} : ${getString(R.string.not_supported)}"
            }
            // WifiDirect
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT)
            // Wi-Fi Direct is checked on its own, so a device that declares Wi-Fi but not Wi-Fi
            // Direct shows the available string in the Wi-Fi row and the not_supported string
            // here.
            if (hasFeature) {
                tvWifiDirect?.text = getString(R.string.wifi_direct) + " : " + getString(R.string.available)
            } else {
                tvWifiDirect?.text = getString(R.string.wifi_direct) + " : " + getString(R.string.not_supported)
            }
            // Bluetooth
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
            // Classic Bluetooth and Bluetooth Low Energy are separate flags, and each row reflects
            // only its own flag.
            if (hasFeature) {
                tvBluetooth?.text = getString(R.string.bluetooth) + " : " + getString(R.string.available)
            } else {
                tvBluetooth?.text = getString(R.string.bluetooth) + " : " + getString(R.string.not_supported)
            }
            // Bluetooth Low Energy
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
            // The Low Energy result does not depend on the plain Bluetooth result above; it comes
            // from its own hasSystemFeature query.
            if (hasFeature) {
                tvBluetoothLE?.text = getString(R.string.bluetooth_le) + " : " + getString(R.string.available)
            } else {
                tvBluetoothLE?.text = getString(R.string.bluetooth_le) + " : " + getString(R.string.not_supported)
            }
            // GPS
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)
            // FEATURE_LOCATION_GPS asks specifically about a GPS receiver, not about location
            // support in general, so a device without one shows not_supported even if other
            // location sources exist.
            if (hasFeature) {
                tvGPS?.text = getString(R.string.gps) + " : " + getString(R.string.available)
            } else {
                tvGPS?.text = getString(R.string.gps) + " : " + getString(R.string.not_supported)
            }
            // FLASH CAMERA
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
            // The flash check covers the camera flash feature as the device declares it,
            // independent of the front-camera check that follows.
            if (hasFeature) {
                tvCameraFlash?.text = getString(R.string.camera_flash) + " : " + getString(R.string.available)
            } else {
                tvCameraFlash?.text = getString(R.string.camera_flash) + " : " + getString(R.string.not_supported)
            }
            // CAMERA FRONT
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
            // The front camera has its own flag, so a device with only a rear camera shows the
            // not_supported string here while other camera rows may read available.
            if (hasFeature) {
                tvCameraFront?.text = getString(R.string.camera_front) + " : " + getString(R.string.available)
            } else {
                tvCameraFront?.text = getString(R.string.camera_front) + " : " + getString(R.string.not_supported)
            }
            //ARCAMERA
            hasFeature = packageManager
                    .hasSystemFeature(PackageManager.FEATURE_CAMERA_AR)
            // The AR camera flag is queried like the rest, and a device that does not declare it
            // gets the not_supported string.
            if (hasFeature) {
                tvCameraAr?.text = getString(R.string.camera_ar) + " : " + getString(R.string.available)
            } else {
                tvCameraAr?.text = getString(R.string.camera_ar) + " : " + getString(R.string.not_supported)
            }
            //ExternalCamera
            hasFeature = packageManager
                    .hasSystemFeature(PackageManager.FEATURE_CAMERA_EXTERNAL)
            // External camera support is a separate flag, written to the view bound earlier among
            // the sensor rows.
            if (hasFeature) {
                tvCameraExternal?.text = getString(R.string.externalCamera) + " : " + getString(R.string.available)
            } else {
                tvCameraExternal?.text = getString(R.string.externalCamera) + " : " + getString(R.string.not_supported)
            }
            //Picture In Picture
            hasFeature = packageManager
                    .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
            // Picture-in-picture is reported from the declared feature alone; no window or mode
            // state is checked.
            if (hasFeature) {
                tvPip?.text = getString(R.string.pip) + " : " + getString(R.string.available)
            } else {
                tvPip?.text = getString(R.string.pip) + " : " + getString(R.string.not_supported)
            }
            //Second Display
            hasFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_ACTIVITIES_ON_SECONDARY_DISPLAYS)
            // Support for activities on secondary displays is queried in a single line, but it
            // follows the same if/else pattern as every other block.
            if (hasFeature) {
                tvSecondDisplay?.text = getString(R.string.SecondDisplay) + " : " + getString(R.string.available)
            } else {
                tvSecondDisplay?.text = getString(R.string.SecondDisplay) + " : " + getString(R.string.not_supported)
            }
            // MICROPHONE
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_MICROPHONE)
            // The microphone row follows the same two-branch pattern; only the label resource and
            // the target view change.
            if (hasFeature) {
                tvMicrophone?.text = getString(R.string.microphone) + " : " + getString(R.string.available)
            } else {
                tvMicrophone?.text = getString(R.string.microphone) + " : " + getString(R.string.not_supported)
            }

            // NFC
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_NFC)
            // A device that declares NFC hardware shows the available string here, even if NFC is
            // currently switched off in settings.
            if (hasFeature) {
                tvNFC?.text = getString(R.string.nfc) + " : " + getString(R.string.available)
            } else {
                tvNFC?.text = getString(R.string.nfc) + " : " + getString(R.string.not_supported)
            }

            // USB
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_USB_HOST)
            // USB host and USB accessory are two separate flags, each checked on its own, so a
            // device may show one as available and the other as not_supported.
            if ( hasFeature ) {
                tvUSBHost?.text = getString(R.string.usb_host) + " : " + getString(R.string.available)
            } else {
                tvUSBHost?.text = getString(R.string.usb_host) + " : " + getString(R.string.not_supported)
            }

            // USB Accessory
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_USB_ACCESSORY)
            // The accessory-mode result is written only to tvUSBAccessory and does not affect the
            // host row above.
            if (hasFeature) {
                tvUSBAccessory?.text = getString(R.string.usb_accessory) + " : " + getString(R.string.available)
            } else {
                tvUSBAccessory?.text = getString(R.string.usb_accessory) + " : " + getString(R.string.not_supported)
            }

            // Multitouch
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH)
            // The multitouch check looks at the declared touchscreen multitouch feature; the two
            // branches differ only in the status string.
            if (hasFeature) {
                tvMultitouch?.text = getString(R.string.multitouch) + " : " + getString(R.string.available)
            } else {
                tvMultitouch?.text = getString(R.string.multitouch) + " : "+ getString(R.string.not_supported)
            }

            // Audio Low Latency
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY)
            // Low-latency audio and professional audio are queried separately, each filling its
            // own row.
            if (hasFeature) {
                tvAudioLowLatency?.text = getString(R.string.audio_low_latency) + " : " + getString(R.string.available)
            } else {
                tvAudioLowLatency?.text = getString(R.string.audio_low_latency) + " : " + getString(R.string.not_supported)
            }

            // Audio Output
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_AUDIO_OUTPUT)
            // The audio output flag is independent of the microphone check, so input and output
            // can report different statuses.
            if (hasFeature) {
                tvAudioOutput?.text = getString(R.string.audio_output) + " : " + getString(R.string.available)
            } else {
                tvAudioOutput?.text = getString(R.string.audio_output) + " : " + getString(R.string.not_supported)
            }

            // Professional Audio
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_AUDIO_PRO)
            // Professional audio is its own flag and is not derived from the low-latency result
            // above.
            if (hasFeature) {
                tvProfessionalAudio?.text = getString(R.string.professional_audio) + " : " + getString(R.string.available)
            } else {
                tvProfessionalAudio?.text = getString(R.string.professional_audio) + " : " + getString(R.string.not_supported)
            }
            
            // Consumer IR
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
            // Consumer IR shows available only when the device declares that feature.
            if (hasFeature) {
                tvConsumerIR?.text = getString(R.string.consumer_ir) + " : " + getString(R.string.available)
            } else {
                tvConsumerIR?.text = getString(R.string.consumer_ir) + " : " + getString(R.string.not_supported)
            }

            // Gamepad support
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_GAMEPAD)
            // FEATURE_GAMEPAD fills the row labelled with the gamepad_support string.
            if (hasFeature) {
                tvGamepadSupport?.text = getString(R.string.gamepad_support) + " : " + getString(R.string.available)
            } else {
                tvGamepadSupport?.text = getString(R.string.gamepad_support) + " : " + getString(R.string.not_supported)
            }
            //GamepadControlSupport
            hasFeature = packageManager
                    .hasSystemFeature(PackageManager.FEATURE_CONTROLS)
            // FEATURE_CONTROLS fills the view bound as tvGpControls, which is labelled with the
            // gpSupport string rather than a string named after controls.
            if (hasFeature) {
                tvGpControls?.text = getString(R.string.gpSupport) + " : " + getString(R.string.available)
            } else {
                tvGpControls?.text = getString(R.string.gpSupport) + " : " + getString(R.string.not_supported)
            }

            // HIFI sensor
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_HIFI_SENSORS)
            // The HIFI sensor flag is read like any other feature and written to its own row.
            if (hasFeature) {
                tvHIFISensor?.text = getString(R.string.hifi_sensor) + " : " + getString(R.string.available)
            } else {
                tvHIFISensor?.text = getString(R.string.hifi_sensor) + " : " + getString(R.string.not_supported)
            }

            // Printing
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_PRINTING)
            // Printing support is reported from the declared feature only; no print service is
            // looked up.
            if (hasFeature) {
                tvPrinting?.text = getString(R.string.printing) + " : " + getString(R.string.available)
            } else {
                tvPrinting?.text = getString(R.string.printing) + " : " + getString(R.string.not_supported)
            }

            // CDMA
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CDMA)
            // CDMA and GSM telephony are independent flags, so a device can show available for
            // both, for one, or for neither.
            if (hasFeature) {
                tvCDMA?.text = getString(R.string.cdma) + " : " + getString(R.string.available)
            } else {
                tvCDMA?.text = getString(R.string.cdma) + " : " + getString(R.string.not_supported)
            }

            // GSM
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_TELEPHONY_GSM)
            // The GSM row is set from its own hasSystemFeature query, regardless of the CDMA
            // result above.
            if (hasFeature) {
                tvGSM?.text = getString(R.string.gsm) + " : " + getString(R.string.available)
            } else {
                tvGSM?.text = getString(R.string.gsm) + " : " + getString(R.string.not_supported)
            }

            // Fingerprint
            hasFeature = packageManager
                    .hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
            // The fingerprint, face and iris rows are three separate feature queries, each
            // deciding only its own status text.
            if (hasFeature) {
                tvFingerprint?.text = getString(R.string.fingerPrint) + " : " + getString(R.string.available)
            } else {
                tvFingerprint?.text = getString(R.string.fingerPrint) + " : " + getString(R.string.not_supported)
            }
            //Faceid
            hasFeature = packageManager
                    .hasSystemFeature(PackageManager.FEATURE_FACE)
            // Face authentication is written to tvFaceid with the faceid label, and the
            // not_supported string is used when the device does not declare it.
            if (hasFeature) {
                tvFaceid?.text = getString(R.string.faceid) + " : " + getString(R.string.available)
            } else {
                tvFaceid?.text = getString(R.string.faceid) + " : " + getString(R.string.not_supported)
            }
            //iris
            hasFeature = packageManager
                    .hasSystemFeature(PackageManager.FEATURE_IRIS)
            // The iris row follows the same pattern, using the iris label string.
            if (hasFeature) {
                tvIrisid?.text = getString(R.string.iris) + " : " + getString(R.string.available)
            } else {
                tvIrisid?.text = getString(R.string.iris) + " : " + getString(R.string.not_supported)
            }
            // AppWidgets
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_APP_WIDGETS)
            // App widget support is taken from the declared feature and sets only tvAppWidgets.
            if (hasFeature) {
                tvAppWidgets?.text = getString(R.string.app_widgets) + " : " + getString(R.string.available)
            } else {
                tvAppWidgets?.text = getString(R.string.app_widgets) + " : " + getString(R.string.not_supported)
            }

            // Session Initiation Protocol
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_SIP)
            // SIP and SIP-based VoIP are queried separately, so the second row can differ from the
            // first.
            if (hasFeature) {
                tvSIP?.text = getString(R.string.sip) + " : " + getString(R.string.available)
            } else {
                tvSIP?.text = getString(R.string.sip) + " : "  + getString(R.string.not_supported)
            }

            // Session Initiation Protocol based VOIP
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_SIP_VOIP)
            // The VoIP row is set only from FEATURE_SIP_VOIP; it does not look at the plain SIP
            // result.
            if (hasFeature) {
                tvSIPBasedVOIP?.text = getString(R.string.sip_based_voip) + " : " + getString(R.string.available)
            } else {
                tvSIPBasedVOIP?.text = getString(R.string.sip_based_voip) + " : "+ getString(R.string.not_supported)
            }
            //Livewallpaper
            hasFeature = packageManager
                    .hasSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER)
            // Live wallpaper is the last general feature checked before the sensor section begins.
            if (hasFeature) {
                tvLiveWall?.text = getString(R.string.livewallpaper) + " : " + getString(R.string.available)
            } else {
                tvLiveWall?.text = getString(R.string.livewallpaper) + " : " + getString(R.string.not_supported)
            }


            // Sensors Features
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)
            // The sensor section uses the same "label : status" format, but each row asks only
            // whether the device declares that sensor type, without registering any sensor
            // listener.
            if (hasFeature) {
                textViewFeaturesSENSOR_ACCELEROMETER?.text = getString(R.string.sensoraccelerometer) +" : " +  getString(R.string.available)
            } else {
                textViewFeaturesSENSOR_ACCELEROMETER?.text = getString(R.string.sensoraccelerometer) +" : " + getString(R.string.not_supported)
            }

            // This query sits on a single line, unlike its neighbours, but it behaves the same:
            // the result is assigned, then tested once.
            hasFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_AMBIENT_TEMPERATURE)
            if (hasFeature) {
                textViewFeaturesAMBIENT_TEMPERATURE?.text = getString(R.string.sensorambientTemp) + " : " + getString(R.string.available)
            } else {
                textViewFeaturesAMBIENT_TEMPERATURE?.text = getString(R.string.sensorambientTemp) + " : " + getString(R.string.not_supported)
            }
                // The barometer result is written to the field named
                // textViewFeaturesSens_BAROMETER, which is bound to the layout id
                // textViewFeaturesBAROMETER.
                hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_SENSOR_BAROMETER)
            if (hasFeature) {
                textViewFeaturesSens_BAROMETER?.text = getString(R.string.sensorbarometer) + " : " + getString(R.string.available)
            } else {
                textViewFeaturesSens_BAROMETER?.text = getString(R.string.sensorbarometer) + " : " + getString(R.string.not_supported)
            }
            // The compass field is bound to the id textViewFeaturesSENSOR_COMPASS, although the
            // field name has no underscore.
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)
            if (hasFeature) {
                textViewFeaturesSENSORCOMPASS?.text = getString(R.string.sensorCompass) + " : " + getString(R.string.available)
            } else {
                textViewFeaturesSENSORCOMPASS?.text = getString(R.string.sensorCompass) + " : " + getString(R.string.not_supported)
            }
            // The gyroscope row depends only on FEATURE_SENSOR_GYROSCOPE and uses the
            // sensorGyroscope label.
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE)
            if (hasFeature) {
                textViewFeaturesGYROSCOPE?.text = getString(R.string.sensorGyroscope) + " : " + getString(R.string.available)
            } else {
                textViewFeaturesGYROSCOPE?.text = getString(R.string.sensorGyroscope) + " : " + getString(R.string.not_supported)
            }
            // A device without a declared heart-rate sensor gets the not_supported string in this
            // row.
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_SENSOR_HEART_RATE)
            if (hasFeature) {
                textViewFeaturesSENSOR_HEART_RATE?.text = getString(R.string.sensorHeartRate) + " : " + getString(R.string.available)
            } else {
                textViewFeaturesSENSOR_HEART_RATE?.text = getString(R.string.sensorHeartRate) + " : " + getString(R.string.not_supported)
            }
            // The hinge angle flag fills its own row; a device that does not declare it shows the
            // not_supported string.
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)
            if (hasFeature) {
                textViewFeaturesHINGE_ANGLE?.text = getString(R.string.sensorHingeAngle) + " : " + getString(R.string.available)
            } else {
                textViewFeaturesHINGE_ANGLE?.text = getString(R.string.sensorHingeAngle) + " : " + getString(R.string.not_supported)
            }
            // The light sensor row uses the sensorLight label and its own query.
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_SENSOR_LIGHT)
            if (hasFeature) {
                textViewFeaturesSENSOR_LIGHT?.text = getString(R.string.sensorLight) + " : " + getString(R.string.available)
            } else {
                textViewFeaturesSENSOR_LIGHT?.text = getString(R.string.sensorLight) + " : " + getString(R.string.not_supported)
            }
            // Proximity is checked the same way, using the sensorProximity label.
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_SENSOR_PROXIMITY)
            if (hasFeature) {
                textViewFeaturesSENSOR_PROXIMITY?.text = getString(R.string.sensorProximity) + " : " + getString(R.string.available)
            } else {
                textViewFeaturesSENSOR_PROXIMITY?.text = getString(R.string.sensorProximity) + " : " + getString(R.string.not_supported)
            }
            // The relative humidity result is written to the view bound to
            // textViewFeaturesSENSOR_RELATIVE_HUMIDITY.
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_SENSOR_RELATIVE_HUMIDITY)
            if (hasFeature) {
                textViewFeaturesSENSOR_RELATIVE_HUMIDITY?.text = getString(R.string.sensorRelativeHumidity) + " : "  + getString(R.string.available)
            } else {
                textViewFeaturesSENSOR_RELATIVE_HUMIDITY?.text = getString(R.string.sensorRelativeHumidity) + " : " + getString(R.string.not_supported)
            }
            // The step counter and step detector are separate flags with separate rows, so one can
            // be available while the other is not.
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)
            if (hasFeature) {
                textViewFeaturesSENSOR_STEPCOUNTER?.text = getString(R.string.sensorStepCounter) + " : " + getString(R.string.available)
            } else {
                textViewFeaturesSENSOR_STEPCOUNTER?.text = getString(R.string.sensorStepCounter) + " : "+ getString(R.string.not_supported)
            }
            // This is the last query. After the step detector row is written, the getter ends and
            // returns Unit, having changed only the bound views' text.
            hasFeature = packageManager
                .hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR)
            if (hasFeature) {
                textViewFeaturesSENSOR_STEPDETECTOR?.text = getString(R.string.sensorStepDetector) +" : " + getString(R.string.available)
            } else {
                textViewFeaturesSENSOR_STEPDETECTOR?.text = getString(R.string.sensorStepDetector) +" : " + getString(R.string.not_supported)
            }
        }
}
