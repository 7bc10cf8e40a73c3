package app.battle.ui;

/**
 * Marker implemented by the activity that hosts the ranking fragments.
 */
public interface RegionMarker {
    //no methods required
}
