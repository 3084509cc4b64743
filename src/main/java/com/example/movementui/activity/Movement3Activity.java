/*
 * Runs a timed exercise session on screen. A Handler runnable adds one second and redraws time and
 * kcal once a second while the session runs; pause removes it and resume posts it again. Location
 * fixes from one provider are appended to track only while running. end decides whether to ask for
 * confirmation first. finishSession stops timing and location, stores a record when any time has
 * passed, and shows the drawn track; the dialog's confirm posts TrackEvent with whether the target
 * was met and then finishes the activity.
 */
package com.example.movementui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.example.libmarketui.R;
import com.example.movementui.dialog.InsufficientExerciseTimeDialog;
import com.example.movementui.dialog.TrackDialog;
import com.example.movementui.event.TrackEvent;
import com.example.movementui.presenter.MovementPresenter;
import com.qq.e.comm.cfg.scda.SportHealthStore;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Session of running, cycling or brisk walking: time and kcal run, pause and end. Ending before
 * the target asks first (InsufficientExerciseTimeDialog); at the end the record is kept and the
 * track of the location fixes is shown (TrackDialog), whose confirm posts TrackEvent and closes.
 */
public class Movement3Activity extends FragmentActivity implements LocationListener {
    /**
     * Extra keys written by start and read back in onCreate.
     */
    private static final String SPORT_TYPE = "Movement3SportType";
    private static final String TARGET_MINUTES = "Movement3TargetMinutes";
    /** kcal per second of sportType 0–2, as MovementFragment2.calorieRates. */
    private static final double[] CALORIE_RATES = {0.115, 1.13, 0.08};

    public int sportType;
    public int targetMinutes;
    /**
     * Counts only ticks that ran, so time spent paused is not included.
     */
    public int elapsedSeconds;
    /**
     * Drives the pause button's toggle and decides whether location fixes are kept.
     */
    public boolean running;
    public TextView timeText, kcalText, pauseText;
    public final List<Location> track = new ArrayList<>();
    private final Handler handler = new Handler();
    private LocationManager locationManager;

    /**
     * Each run re-posts itself one second later, so exactly one tick is pending while running;
     * pause and onDestroy remove it.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;
            showProgress();
            handler.postDelayed(this, 1000);
        }
    };

    /** sportType 0 running, 1 cycling, 2 brisk walking; targetMinutes 0 = no target. */
    public static void start(Context context, int sportType, int targetMinutes) {
        Intent intent = new Intent(context, Movement3Activity.class)
                .putExtra(SPORT_TYPE, sportType)
                .putExtra(TARGET_MINUTES, targetMinutes);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movement3);
        // The value is clamped into 0..2, so an extra of 5 becomes 2 and −1 becomes 0. This keeps
        // CALORIE_RATES and SPORT_NAMES indexes valid.
        sportType = Math.min(Math.max(getIntent().getIntExtra(SPORT_TYPE, 0), 0), 2);
        // A missing extra gives 0, which means no target.
        targetMinutes = getIntent().getIntExtra(TARGET_MINUTES, 0);
        ((TextView) findViewById(R.id.tv_sport_title)).setText(MovementPresenter.SPORT_NAMES[sportType]);
        ((TextView) findViewById(R.id.tv_sport_target)).setText(
                targetMinutes > 0 ? String.format("目标 %d 分钟", targetMinutes) : "未设置目标");
        timeText = findViewById(R.id.tv_time);
        kcalText = findViewById(R.id.tv_kcal);
        pauseText = findViewById(R.id.tv_pause);
        pauseText.setOnClickListener(v -> {
            if (running) {
                pause();
            } else {
                resume();
            }
        });
        findViewById(R.id.tv_end).setOnClickListener(v -> end());
        // Draws 00:00:00 and 0.00 before the first tick arrives.
        showProgress();
        resume();
        startLocation();
    }

    public void resume() {
        running = true;
        pauseText.setText("暂停");
        // The first second is counted one second after resuming, not immediately.
        handler.postDelayed(tick, 1000);
    }

    public void pause() {
        running = false;
        pauseText.setText("继续");
        handler.removeCallbacks(tick);
    }

    private void showProgress() {
        // For example, 3725 seconds shows as 01:02:05.
        timeText.setText(String.format("%02d:%02d:%02d", elapsedSeconds / 3600, elapsedSeconds % 3600 / 60, elapsedSeconds % 60));
        // For example, 200 seconds of running shows 23.00.
        kcalText.setText(String.format("%.2f", elapsedSeconds * CALORIE_RATES[sportType]));
    }

    /** Ends the session, asking first when the target time is not reached. */
    public void end() {
        // With a 30-minute target and 1500 seconds elapsed, 1500 < 1800, so the dialog asks first.
        // The timer keeps running while the dialog is open, because end does not pause.
        if (targetMinutes > 0 && elapsedSeconds < targetMinutes * 60) {
            InsufficientExerciseTimeDialog dialog = new InsufficientExerciseTimeDialog();
            dialog.setListener(this::finishSession);
            dialog.show(getSupportFragmentManager(), "InsufficientExerciseTimeDialog");
        } else {
            finishSession();
        }
    }

    public void finishSession() {
        // pause stops the tick; it also sets running false, so any fix that arrives later is not
        // added.
        pause();
        stopLocation();
        // A session of zero seconds leaves no record.
        if (elapsedSeconds > 0) {
            SportHealthStore.addRecord(sportType, MovementPresenter.SPORT_NAMES[sportType], elapsedSeconds, elapsedSeconds * CALORIE_RATES[sportType]);
        }
        // With a target of 30 minutes and 1800 seconds elapsed the result is true; with no target
        // it is always true.
        final boolean done = targetMinutes == 0 || elapsedSeconds >= targetMinutes * 60;
        TrackDialog dialog = new TrackDialog();
        // drawTrack returns null when no fix was collected.
        dialog.setTrackBitmap(drawTrack(track));
        dialog.setListener(() -> {
            // The event is posted before finish, so subscribers receive it while this activity
            // still exists.
            EventBus.getDefault().post(new TrackEvent(done));
            finish();
        });
        dialog.show(getSupportFragmentManager(), "TrackDialog");
    }

    @Override
    public void onBackPressed() {
        // Back goes through end instead of closing the screen, so leaving always passes through
        // the target check and the track dialog.
        end();
    }

    @Override
    protected void onDestroy() {
        // Without this, a pending tick could run after the views are gone.
        handler.removeCallbacks(tick);
        stopLocation();
        super.onDestroy();
    }

    private void startLocation() {
        // Without permission, this asks for it and returns; onRequestPermissionsResult calls back
        // here once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GPS is preferred; only the first provider the device has is used, and that choice is
        // made without checking whether the provider is enabled.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.getAllProviders().contains(provider)) {
                // Updates come at most every 2000 ms and only after 2 m of movement.
                locationManager.requestLocationUpdates(provider, 2000, 2, this);
                return;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // isFinishing stops updates from starting for an activity that is already closing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && !isFinishing()) {
            startLocation();
        }
    }

    private void stopLocation() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            // Setting the manager to null makes a second stop, from onDestroy after finishSession,
            // do nothing.
            locationManager = null;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Fixes that arrive while paused are dropped, so the track skips the paused stretch.
        if (running) {
            track.add(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * The fixes as a plain line, scaled to fit 600×400 (north up); null without fixes, so the
     * dialog keeps its placeholder image.
     */
    public static Bitmap drawTrack(List<Location> fixes) {
        if (fixes.isEmpty()) {
            return null;
        }
        // The bounds start at opposite extremes, so the first fix sets all four.
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (Location fix : fixes) {
            minLat = Math.min(minLat, fix.getLatitude());
            maxLat = Math.max(maxLat, fix.getLatitude());
            minLng = Math.min(minLng, fix.getLongitude());
            maxLng = Math.max(maxLng, fix.getLongitude());
        }
        int width = 600, height = 400, margin = 30;
        // Using the larger range for both axes keeps latitude and longitude degrees on one scale.
        // The 1e-6 floor avoids dividing by zero when every fix is at the same point.
        double span = Math.max(Math.max(maxLat - minLat, maxLng - minLng), 1e-6);
        // For example, a span of 0.01° gives min(540, 340) / 0.01 = 34000 px per degree, so the
        // track fits within 340 px.
        double scale = Math.min(width - 2 * margin, height - 2 * margin) / span;
        Path path = new Path();
        for (int i = 0; i < fixes.size(); i++) {
            float x = (float) (margin + (fixes.get(i).getLongitude() - minLng) * scale);
            // The y value is subtracted from the bottom because canvas y grows downward, which
            // puts higher latitudes nearer the top.
            float y = (float) (height - margin - (fixes.get(i).getLatitude() - minLat) * scale);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.parseColor("#F4F6F8"));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.parseColor("#46D2A1"));
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
