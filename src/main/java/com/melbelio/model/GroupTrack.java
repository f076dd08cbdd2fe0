/*
 * Models one segment of a vehicle's track: a list of report positions with a state of unknown,
 * stop, park or move. Durations come from the first and last timestamps, distances from summing
 * point-to-point legs, and stop time from explicit begin and end marks. duration and FDist are
 * shared results that each computing method overwrites, so their values reflect whichever method
 * ran last.
 */
package com.melbelio.model;

import com.melbelio.Utils;
import com.melbelio.entities.ReportPosition;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class GroupTrack {
    public static final byte GROUP_TRACK_STATE_UNKNOWN = 0;
    public static final byte GROUP_TRACK_STATE_STOP = 1;
    public static final byte GROUP_TRACK_STATE_PARK = 2;
    public static final byte GROUP_TRACK_STATE_MOVE = 3;


    private byte track_state=GROUP_TRACK_STATE_UNKNOWN;

    private Integer countAccOn = 0;
    private boolean stop;

    public Boolean FTaskCancelled;
    public Object FLocker;
    private List<LatLng> FCoordinates=null;
    /**
     * One formatter serves every duration parse. SimpleDateFormat is not thread-safe, so those
     * calls must not run at the same time on one instance.
     */
    private SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public boolean isPark = false;
    public boolean isStop = false;
    public List<ReportPosition> FTracks = new ArrayList<>();
    private String durationStr="";
    private long beginStop= (long)0;
    private long endStop= (long)0;
    public Integer FMoveCount=0;
    public Boolean FClosed=false;
    public Double FDist=(double)0;
    private Integer duration=0;
    public Integer FMoveCount10=0;


    /**
     * Reuses one list: each call clears and refills it, so any list returned earlier changes too.
     */
    public List<LatLng> getCoordinates(){
        if (FCoordinates == null)
            FCoordinates = new ArrayList<LatLng>();
        else
            FCoordinates.clear();
        for (ReportPosition r : FTracks)
            FCoordinates.add(new LatLng(r.lat, r.lng));
        return FCoordinates;
    }
    public int getDurationSecond(){
        duration = 0;
        // Fewer than two positions or an unparsable timestamp give 0. Otherwise the result is last
        // minus first in whole seconds, e.g. timestamps 5 min 30 s apart give 330.
        if ( FTracks.size() < 2 )
            duration =0;
        else
            try {
                duration=(int) ((sdf.parse(FTracks.get(FTracks.size() - 1).tdate).getTime() - sdf.parse(FTracks.get(0).tdate).getTime()) / 1000L);
            } catch (Exception e) {
                duration =0;
            }
        return duration;
    }
    public String getDurationStr(){
        // Returned unchanged when there are fewer than two positions; a parse failure returns an
        // empty string instead.
        durationStr = "0Menit";
        if ( FTracks.size() >= 2 ){
            try {
                duration=(int) ((sdf.parse(FTracks.get(FTracks.size() - 1).tdate).getTime() - sdf.parse(FTracks.get(0).tdate).getTime()) / 1000L);
                durationStr = Utils.calcDuration(duration);
            } catch (Exception e) {
                duration =0;
                durationStr ="";
            }
        }

        return durationStr;
    }

    public String getDurationStopStr(){
        // Unlike getDurationStr, fewer than two positions give an empty string.
        durationStr="";
        if ( FTracks.size() >= 2 ) {
            try {
                duration = (int) ((sdf.parse(FTracks.get(FTracks.size() - 1).tdate).getTime() - sdf.parse(FTracks.get(0).tdate).getTime()) / 1000L);
                durationStr = Utils.calcDurationStop(duration);
            } catch (Exception e) {
                duration = 0;
                durationStr = "";
            }
        }
        return durationStr;
    }
    public double getDistance(){
        // Once isPark is set, the last FDist is returned without recomputing it.
        if (!isPark){
            FDist=(double)0;
            if (FDist <= 0){
                ReportPosition r0= null;
                for(ReportPosition r:FTracks){
                    // A flagged position is skipped and r0 is kept, so the leg runs from the point
                    // before the gap to the point after it.
                    if (r.hasGap) continue;
                    if (r0 == null){
                        r0=r;
                        continue;
                    }
                    double dist = Utils.distanceInMeter(r0.lat, r0.lng, r.lat, r.lng);
                    FDist+=dist;
                    r0=r;
                }
            }
        }
        return FDist;
    }
    /**
     * Same walk as getDistance, but in kilometres. It writes the same FDist, so FDist holds
     * whichever unit was computed last.
     */
    public double getDistanceKM(){
        if (!isPark){
            FDist=(double)0;
            if (FDist <= 0){
                ReportPosition r0= null;
                for(ReportPosition r:FTracks){
                    if (r.hasGap) continue;
                    if (r0 == null){
                        r0=r;
                        continue;
                    }
                    double dist = Utils.distanceInKM(r0.lat, r0.lng, r.lat, r.lng);
                    FDist+=dist;
                    r0=r;
                }
            }
        }
        return FDist;
    }

    public void calcPark(){
    }

    public void bound(GoogleMap googleMap) {
        if (FTracks != null && FTracks.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (ReportPosition l : FTracks)
                builder.include(new LatLng(l.lat, l.lng));
            // Padding is 60 px; newLatLngBounds with padding needs the map to be laid out already.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),60));
        }
    }

    public long getBeginStop() {
        return beginStop;
    }

    public Integer getCountAccOn() {
        return countAccOn;
    }

    public long getEndStop() {
        return endStop;
    }

    public void calcStop(){
        // Adds the stop span in seconds to duration, e.g. marks 90000 ms apart add 90, then clears
        // both marks. The getDuration methods overwrite duration, so the added time lasts only
        // until one of them runs.
        duration += (int)((endStop - beginStop)/1000L);
        beginStop=endStop=0;
    }

    /**
     * Resets the ACC count to 1 and stamps the stop start with the current wall-clock time.
     */
    public void startStop(){
        this.countAccOn=1;
        beginStop = System.currentTimeMillis();
    }

    public void incAccOn(){
        this.countAccOn++;
    }

    /**
     * Unlike getDistance, this counts every leg, gap positions included, and ignores isPark.
     */
    public double calcDist(){
        FDist = 0.0;
        for (int i = 1;i < FTracks.size();i++){
            FDist += Utils.distanceInMeter(FTracks.get(i -1).lat,FTracks.get(i -1).lng,FTracks.get(i).lat,FTracks.get(i).lng);
        }
        return FDist;
    }

    public byte getTrack_state() {
        return track_state;
    }

    /**
     * Reads the private stop field, not the public isStop field; the two are set separately.
     */
    public boolean isStop() {
        return stop;
    }

    public void setAsMove(){
        track_state=GROUP_TRACK_STATE_MOVE;
    }

    /**
     * No method here clears isPark, so after later setAsMove or setAsStop calls, getDistance and
     * getDistanceKM still return the last FDist.
     */
    public void setAsPark(){
        track_state=GROUP_TRACK_STATE_PARK;
        isPark=true;
    }

    public void setAsStop(){
        track_state=GROUP_TRACK_STATE_STOP;
    }

    public void setBeginStop(long beginStop) {
        this.beginStop = beginStop;
    }

    public void setEndStop(long endStop) {
        this.endStop = endStop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public void setTrack_state(byte track_state) {
        this.track_state = track_state;
    }

    public void addTracks(List<ReportPosition> reportPositionList){
        for(ReportPosition reportPosition:reportPositionList)
            FTracks.add(reportPosition);
    }

    /**
     * Recounts positions whose acc equals 1, replacing any count built by startStop and incAccOn.
     */
    public int calcCountAccOn(){
        countAccOn = 0;
        for(ReportPosition r:FTracks)
            if (r.acc == 1) countAccOn++;
        return countAccOn;
    }
}
