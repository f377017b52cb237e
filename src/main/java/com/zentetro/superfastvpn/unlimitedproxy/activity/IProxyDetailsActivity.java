/*
 * Shows one VPN server's details and lets the user connect to it or disconnect from it through the
 * OpenVPN library. onCreate reads the server from the intent, or from the static selectedProfile,
 * then fills the screen and registers receivers for status and traffic broadcasts, which then
 * drive the button, the status line and the traffic counters. Connecting decodes the server's
 * Base64 config into a VpnProfile, asks for VPN permission and starts OpenVPN in onActivityResult.
 * Meanwhile a ConnectTask waits a delay and, if the VPN is still not connected, offers a dialog to
 * switch servers or keep waiting. The static selectedProfile, connected and vpnService fields are
 * shared by all instances, and the service binding lasts from onResume to onPause.
 */
package com.zentetro.superfastvpn.unlimitedproxy.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.VpnService;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zentetro.superfastvpn.unlimitedproxy.App;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.InterstitialAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.MediumAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;
import com.zentetro.superfastvpn.unlimitedproxy.model.ProxyServer;
import com.zentetro.superfastvpn.unlimitedproxy.utils.AlertConfigDialog;
import com.zentetro.superfastvpn.unlimitedproxy.utils.ConnectionManager;
import com.zentetro.superfastvpn.unlimitedproxy.utils.ConnectionStateUtils;
import com.zentetro.superfastvpn.unlimitedproxy.utils.CountryUtils;
import com.zentetro.superfastvpn.unlimitedproxy.utils.FormatUtils;
import com.zentetro.superfastvpn.unlimitedproxy.utils.LayoutUtils;
import com.zentetro.superfastvpn.unlimitedproxy.utils.TrafficUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ConfigParser;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.core.VPNLaunchHelper;
import de.blinkt.openvpn.core.VpnStatus;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class IProxyDetailsActivity extends AppCompatActivity {

    private boolean fastConnect;
    /**
     * Read from the autoConnection extra in readIntent and consumed once in onResume.
     */
    private boolean autoConnect;
    /**
     * Server shown on this screen; it stays null only when readIntent found neither a parcelled
     * extra nor a selectedProfile, and onCreate then stops before populating anything.
     */
    private ProxyServer profile = null;
    /**
     * Server last passed to requestVpnPermission, shared across instances; isConnected counts the
     * active VPN as this screen's only when this server's host matches profile's.
     */
    public static ProxyServer selectedProfile;

    private CircularRevealLinearLayout parentLayout;
    private ShapeableImageView backButton;

    private ShapeableImageView flagImage;
    private MaterialTextView countryNameText;
    private MaterialTextView noteText;
    private MaterialTextView connectButton;

    private MaterialTextView speedLabelText;
    private MaterialTextView speedValueText;
    private MaterialTextView speedTypeText;

    private MaterialTextView sessionLabelText;
    private MaterialTextView sessionValueText;
    private MaterialTextView sessionTypeText;

    private MaterialTextView pingLabelText;
    private MaterialTextView pingValueText;
    private MaterialTextView pingTypeText;

    private MaterialTextView statusText;

    private MaterialTextView trafficInLabelText;
    private MaterialTextView trafficInValueText;
    private MaterialTextView trafficInTypeText;

    private MaterialTextView trafficOutLabelText;
    private MaterialTextView trafficOutValueText;
    private MaterialTextView trafficOutTypeText;

    private MaterialTextView totalTrafficLabelText;
    private MaterialTextView totalTrafficValueText;
    private MaterialTextView totalTrafficTypeText;

    private MaterialTextView consumedLabelText;
    private MaterialTextView consumedValueText;
    private MaterialTextView consumedTypeText;

    /**
     * Set true on LEVEL_CONNECTED and false on other non-idle states or by resetConnectionState;
     * ConnectTask and the negative dialog button read it to decide whether to keep offering
     * another server.
     */
    public static boolean connected;
    private Map<String, String> countryNames;
    private ProgressBar progressBar;
    private RelativeLayout nativeAdContainer;
    private InterstitialAdManager interstitialAds;

    private BroadcastReceiver vpnStatusReceiver;
    private BroadcastReceiver trafficReceiver;

    /**
     * Records whether bindService succeeded in onResume, so onPause unbinds only a live binding
     * and never twice.
     */
    private boolean serviceBound = false;
    private VpnProfile vpnProfile;
    /**
     * Filled from the LocalBinder when the service connects and cleared when it disconnects;
     * stopConnection skips the stop request while it is null.
     */
    public static OpenVPNService vpnService;
    /**
     * Per instance and never set back, so only the first traffic broadcast this screen handles
     * leaves the session fields blank.
     */
    private boolean firstTraffic = true;
    private ConnectTask connectTask;
    private ProxyServer pendingProfile;
    private boolean paused;
    /**
     * True from showConnectDialog until either dialog button is pressed; ConnectTask checks it
     * together with paused.
     */
    private boolean dialogShowing = false;

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            vpnService = ((OpenVPNService.LocalBinder) service).getService();

        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            vpnService = null;
        }
    };

    /**
     * Maps a ConnectionStatus from a VPN_STATUS broadcast onto the button text and the shared
     * connected flag; it is only called while isConnected is true.
     */
    private void updateConnectionState(VpnStatus.ConnectionStatus state) {

        switch (state) {

            case LEVEL_CONNECTED:
                connected = true;
                connectButton.setText("Disconnect");
                progressBar.setVisibility(View.GONE);
                break;

            // Leaves connected unchanged; resetConnectionState clears it once the VPN process is
            // reported gone.
            case LEVEL_NOTCONNECTED:
                connectButton.setText("Connect");
                break;

            // Any other level, such as waiting for user input, keeps the button on Disconnect and
            // marks connected false, so a pending ConnectTask still offers its dialog.
            default:
                connectButton.setText("Disconnect");
                connected = false;
        }

    }

    /**
     * Requires profile to be non-null. On another server's page this returns false even while a
     * VPN runs, so that page's button starts a new connection instead of stopping the current one.
     */
    private boolean isConnected() {
        if (selectedProfile != null && selectedProfile.getHost().equals(profile.getHost())) {
            return VpnStatus.isVPNActive();
        }
        else
            return false;


    }

    /**
     * Waits ConnectionStateUtils.getDelaySeconds() seconds off the main thread, then runs
     * onPostExecute on the main thread. After cancel(false) the sleep still ends normally, but
     * AsyncTask then calls onCancelled instead of onPostExecute, so no dialog appears.
     */
    private class ConnectTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                TimeUnit.SECONDS.sleep(ConnectionStateUtils.getDelaySeconds());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            if (!connected) {
                showConnectDialog();
                if(IProxyDetailsActivity.this.profile != null) {
                    // Stores this server as the last one used even though the connection has not
                    // completed.
                    App.serverStore.setLastServerId(IProxyDetailsActivity.this.profile.getId());
                }
                if (!paused && !dialogShowing) {
                    showConnectDialog();
                }
            }
        }
    }

    private void populateDetails() {

        String flagName = profile.getCountryCode().toLowerCase();
        // do is a Java keyword and cannot be an Android resource name, so that country's flag
        // drawable is looked up as dom.
        if(flagName.equals("do"))
            flagName = "dom";

        countryNames = CountryUtils.getCountryNames();

        // getIdentifier returns 0 when no drawable has that name.
        flagImage.setImageResource(getResources().getIdentifier(flagName, "drawable", getPackageName()));

        String countryName;
        // The name from CountryUtils wins; the server's own country name is used only when the
        // code is missing from that map.
        if(countryNames.get(profile.getCountryCode()) != null)
            countryName = countryNames.get(profile.getCountryCode());
        else
            countryName = profile.getCountryName();
        
        if (countryName.equals("Reserved"))
            countryNameText.setText("Unknown Region");
        else
            countryNameText.setText(countryName);
        
        // Speed and sessions must be numeric strings, since Integer.parseInt throws on anything
        // else; only ping has a placeholder, "-", which is shown as 0.
        speedValueText.setText(FormatUtils.formatSpeed(Integer.parseInt(profile.getSpeed()), 1));
        speedTypeText.setText("MBPS");
        
        sessionValueText.setText("" + Integer.parseInt(profile.getSessions()));
        sessionTypeText.setText("User");

        if (profile.getPing().equals("-"))
            pingValueText.setText("0");
        else
            pingValueText.setText("" + Integer.parseInt(profile.getPing()));

        pingTypeText.setText("Ms");

        if (isConnected()) {
            connectButton.setText("Disconnect");
            statusText.setText(VpnStatus.getLastCleanLogMessage(getApplicationContext()));
        }
        else {
            connectButton.setText("Connect");
        }

        // Index 0 of the totals is shown as downloaded and index 1 as uploaded; traffic broadcasts
        // later overwrite both fields.
        totalTrafficValueText.setText(TrafficUtils.getTrafficTotals().get(0));
        totalTrafficTypeText.setText("Downloaded");

        consumedValueText.setText(TrafficUtils.getTrafficTotals().get(1));
        consumedTypeText.setText("Uploaded");

        trafficInValueText.setText("0");
        trafficInTypeText.setText("Downloaded");

        trafficOutValueText.setText("0");
        trafficOutTypeText.setText("Uploaded");

        // Both receivers are registered here and unregistered in onDestroy. populateDetails must
        // therefore run at most once per instance, before onDestroy.
        vpnStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onVpnStatusIntent(intent);
            }
        };
        registerReceiver(vpnStatusReceiver, new IntentFilter("de.blinkt.openvpn.VPN_STATUS"));

        trafficReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onTrafficIntent(intent);
            }
        };
        registerReceiver(trafficReceiver, new IntentFilter("traffic_action"));

        statusText.setText("Not Connected");

        // The click handler asks isConnected at press time, so one button both starts and stops
        // depending on the shared state.
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnected()) {
                    stopConnection();
                }
                else {
                    startConnection();
                }

            }
        });

    }
    
    /**
     * Loads the extras and every view reference. With neither an extra nor selectedProfile it
     * starts back navigation and returns before any view lookup, leaving profile null for onCreate
     * to check.
     */
    private void readIntent(Intent intent) {
        autoConnect = intent.getBooleanExtra("autoConnection", false);
        fastConnect = intent.getBooleanExtra("fastConnection", false);

        // The extra is keyed by ProxyServer's canonical class name.
        profile = intent.getParcelableExtra(ProxyServer.class.getCanonicalName());
        if (profile == null) {
            if(selectedProfile != null) {
                profile = selectedProfile;
            }
            else {
                onBackPressed();
                return;
            }
        }

        parentLayout = findViewById(R.id.layout_parent);
        // Status bar height as top padding offsets the FLAG_LAYOUT_NO_LIMITS set in onCreate, so
        // content starts below the status bar.
        parentLayout.setPadding(0, LayoutUtils.getStatusBarHeight(), 0, 0);

        backButton = findViewById(R.id.button_back);

        flagImage = findViewById(R.id.image_proxy_server_flag);
        countryNameText = findViewById(R.id.text_proxy_server_country_name);
        connectButton = findViewById(R.id.button_server_connect);
        noteText = findViewById(R.id.text_note);

        speedValueText = findViewById(R.id.text_speed_value);
        speedTypeText = findViewById(R.id.text_speed_type);
        speedLabelText = findViewById(R.id.text_speed_label);

        sessionValueText = findViewById(R.id.text_session_value);
        sessionTypeText = findViewById(R.id.text_session_type);
        sessionLabelText = findViewById(R.id.text_session_label);

        pingValueText = findViewById(R.id.text_ping_value);
        pingTypeText = findViewById(R.id.text_ping_type);
        pingLabelText = findViewById(R.id.text_ping_label);

        statusText = findViewById(R.id.text_status_log_details);

        trafficInValueText = findViewById(R.id.text_server_traffic_in_value);
        trafficInTypeText = findViewById(R.id.text_server_traffic_in_type);
        trafficInLabelText = findViewById(R.id.text_server_traffic_in_label);

        trafficOutValueText = findViewById(R.id.text_server_traffic_out_value);
        trafficOutTypeText = findViewById(R.id.text_server_traffic_out_type);
        trafficOutLabelText = findViewById(R.id.text_server_traffic_out_label);

        totalTrafficValueText = findViewById(R.id.text_server_total_traffic_value);
        totalTrafficTypeText = findViewById(R.id.text_server_total_traffic_type);
        totalTrafficLabelText = findViewById(R.id.text_server_total_traffic_label);

        consumedValueText = findViewById(R.id.text_server_traffic_consumed_value);
        consumedTypeText = findViewById(R.id.text_server_traffic_consumed_type);
        consumedLabelText = findViewById(R.id.text_server_traffic_consumed_label);

        progressBar = findViewById(R.id.progress_server_connection);

        nativeAdContainer = findViewById(R.id.ad_native);
    }

    /**
     * Switches servers: stops the current attempt, hands the server from
     * ConnectionManager.getSelectedServer to ConnectionManager.connect and closes this screen.
     * When that returns null it leaves through onBackPressed instead.
     */
    private void onDialogPositive(BottomSheetDialog dialog, View v) {

        dialog.dismiss();
        dialogShowing = false;
        stopConnection();

        pendingProfile = ConnectionManager.getSelectedServer();
        if (pendingProfile != null) {
            ConnectionManager.connect(this, pendingProfile, false, true);
            finish();

            return;
        }

        onBackPressed();
    }

    /**
     * Keeps waiting: while not connected, a fresh ConnectTask restarts the delay, so the dialog
     * returns after each interval until the VPN connects.
     */
    private void onDialogNegative(BottomSheetDialog dialog, View v) {


        if(!connected) {
            connectTask = new ConnectTask();
            connectTask.execute();
        }

        dialogShowing = false;
        dialog.dismiss();
    }

    /**
     * Decodes the Base64 config, parses it into a VpnProfile named after the server's country and
     * registers it with ProfileManager. A Base64 or parse error returns false, and startConnection
     * then requests nothing; vpnProfile must be set here before onActivityResult starts OpenVPN.
     */
    private boolean prepareVpnProfile() {

        byte[] decodedConfig;
        try {
            decodedConfig = Base64.decode(profile.getConfig(), Base64.DEFAULT);
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        ConfigParser cp = new ConfigParser();
        InputStreamReader inputStreamReader = new InputStreamReader(new ByteArrayInputStream(decodedConfig));
        try {
            cp.parseConfig(inputStreamReader);
            vpnProfile = cp.convertProfile();
            vpnProfile.mName = profile.getCountryName();
            ProfileManager.getInstance(this).addProfile(vpnProfile);
        } catch (IOException | ConfigParser.ConfigParseError e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Returns to idle once the VPN process is gone: clears connected, cancels any pending
     * ConnectTask and drops selectedProfile, so isConnected is false for every screen.
     */
    private void resetConnectionState() {

        connected = false;
        if (connectTask != null)
            connectTask.cancel(false);

        statusText.setText("Not Connected");
        connectButton.setText("Connect");

        selectedProfile = null;
    }

    /**
     * The ConnectTask starts before the permission request, so the delay counts from the button
     * press and includes any time spent on the permission screen.
     */
    private void startConnection() {

        progressBar.setVisibility(View.VISIBLE);
        boolean prepared = prepareVpnProfile();
        if(prepared) {
            connectTask = new ConnectTask();
            connectTask.execute();
            connectButton.setText("Disconnect");
            requestVpnPermission();
        }
        else {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "Error loading profile", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The status extra must name a ConnectionStatus constant, or valueOf throws
     * IllegalArgumentException. Status for another server's tunnel leaves the UI alone, but the
     * NO_PROCESS check below runs for every broadcast.
     */
    private void onVpnStatusIntent(Intent intent) {
        if (isConnected()) {
            VpnStatus.ConnectionStatus st = VpnStatus.ConnectionStatus.valueOf(intent.getStringExtra("status"));
            updateConnectionState(st);
            statusText.setText(VpnStatus.getLastCleanLogMessage(getApplicationContext()));
        }

        String state = intent.getStringExtra("detail_status");
        // NO_PROCESS can arrive briefly while the tunnel is still active. The state is reset only
        // if the VPN is still inactive one second later, checked without blocking the main thread.
        if (state.equals("NO_PROCESS")) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if(!VpnStatus.isVPNActive())
                    resetConnectionState();
            }, 1000);
        }
    }

    /**
     * Ignored unless this screen's server is the connected one; the all-time totals replace the
     * values populateDetails read from TrafficUtils.
     */
    private void onTrafficIntent(Intent intent) {
        if (isConnected()) {
            String downloadSession = "";
            String uploadSession = "";

            // The first traffic update only clears the session values
            if (firstTraffic) {
                firstTraffic = false;
            }
            else {
                downloadSession = String.format("%1$s", intent.getStringExtra("download_session"));
                uploadSession = String.format("%1$s", intent.getStringExtra("upload_session"));
            }

            trafficInValueText.setText(downloadSession);
            trafficOutValueText.setText(uploadSession);
            String downloadGlobal = String.format("%1$s", intent.getStringExtra("download_all"));
            totalTrafficValueText.setText(downloadGlobal);
            String uploadGlobal = String.format("%1$s", intent.getStringExtra("upload_all"));
            consumedValueText.setText(uploadGlobal);
        }
    }

    /**
     * Builds the AlertConfigDialog, wiring the positive button to switch servers and the negative
     * one to keep waiting; it is not shown once the activity is finishing.
     */
    private void showConnectDialog() {

        dialogShowing = true;
        BottomSheetDialog dialog = new AlertConfigDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_alert_config, null);
        dialog.setContentView(dialogView);

        MaterialButton positiveButton = dialogView.findViewById(R.id.button_positive);
        MaterialButton negativeButton = dialogView.findViewById(R.id.button_negative);

        positiveButton.setOnClickListener(view -> onDialogPositive(dialog, view));
        negativeButton.setOnClickListener(view -> onDialogNegative(dialog, view));

        if (!isFinishing())
            dialog.show();
    }

    /**
     * Marks this server as selected before asking, so isConnected and the receivers treat the
     * coming tunnel as this screen's. VpnService.prepare returns null when permission is already
     * held; that path calls onActivityResult directly with RESULT_OK and request code 70, the same
     * code used for the system screen.
     */
    private void requestVpnPermission() {
        selectedProfile = profile;

        Intent intent = VpnService.prepare(this);
        if (intent != null) {
            // Publishes a waiting-for-user state, so status broadcasts report it while the
            // permission screen is open.
            VpnStatus.updateStateString("USER_VPN_PERMISSION", "", R.string.state_user_vpn_permission,
                    VpnStatus.ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT);
            try {
                startActivityForResult(intent, 70);
            }
            catch (ActivityNotFoundException ane) {
                VpnStatus.logError(R.string.no_vpn_support_image);
            }
        }
        else {
            onActivityResult(70, Activity.RESULT_OK, null);
        }
    }

    /**
     * Marks the connected profile disconnected in ProfileManager, then asks the management
     * interface to stop; without a bound service or a management connection only the first step
     * happens. The button and status follow the later status broadcasts.
     */
    private void stopConnection() {

        ProfileManager.setConntectedVpnProfileDisconnected(this);
        if (vpnService != null && vpnService.getManagement() != null)
            vpnService.getManagement().stopVPN(false);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Only request code 70 with RESULT_OK starts OpenVPN, with the profile prepared in
     * startConnection; any other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == 70) {
            VPNLaunchHelper.startOpenVpn(vpnProfile, getBaseContext());
        }

    }

    /**
     * Back navigation waits for the interstitial: only its callback performs the real back step,
     * after creating a fresh InterstitialAdManager for the next time.
     */
    @Override
    public void onBackPressed() {
        
        interstitialAds.showInterstitial(new InterstitialAdManager.InterstitialCallback() {
            @Override
            public void onResult(boolean success) {
                interstitialAds = new InterstitialAdManager(IProxyDetailsActivity.this);
                IProxyDetailsActivity.super.onBackPressed();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)  // this is the API level 19
        {
            // let the layout extend behind the status bar
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        
        // Created before readIntent, which may call onBackPressed and so needs interstitialAds to
        // exist.
        interstitialAds = new InterstitialAdManager(this);

        setContentView(R.layout.activity_iproxy_details);

        readIntent(getIntent());
        // readIntent has already left the screen when there is no server to show.
        if (profile == null) return;
        populateDetails();
        MediumAdManager.showMedium(this, nativeAdContainer, null);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // vpnStatusReceiver is null when onCreate stopped before populateDetails, and then neither
        // receiver was registered.
        if (vpnStatusReceiver == null) return;
        unregisterReceiver(vpnStatusReceiver);
        unregisterReceiver(trafficReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Read by ConnectTask before its guarded showConnectDialog call.
        paused = true;
        if (serviceBound) {
            serviceBound = false;
            unbindService(serviceConnection);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        if (profile == null) return;
        // Servers without a built VpnProfile are passed to ConnectionManager.cacheServer on each
        // resume.
        if (profile.getVpnProfile() == null) {
            ConnectionManager.cacheServer(profile);
        }

        if (selectedProfile != null && profile.getId().equals(selectedProfile.getId())) {
            invalidateOptionsMenu();
        }

        // The START_SERVICE action makes OpenVPNService return its LocalBinder, which
        // serviceConnection turns into vpnService.
        Intent intent = new Intent(this, OpenVPNService.class);
        intent.setAction("de.blinkt.openvpn.START_SERVICE");

        serviceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

        // The status can still read active just after the tunnel drops. One second later it is
        // re-checked without freezing the screen, and a stale selection is cleared.
        if (isConnected()) {

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if(!isConnected()) {
                    selectedProfile = null;
                    connectButton.setText("Connect");
                    statusText.setText("Not connected");
                }
            }, 1000);
        }
        else {
            connectButton.setText("Connect");
            // autoConnect is read from the intent and used once, so a later resume, such as the
            // one after the VPN permission screen, does not connect again.
            if(autoConnect) {
                autoConnect = false;
                startConnection();
            }
        }

    }

}
