/*
 * Rebuilds a GoogleMapOptions from a Parcel made of header-tagged fields. createFromParcel gives
 * each field a default and reads headers while the position stays below the value
 * SafeParcelReader.A returned. It routes each field id to a typed read into its local, then passes
 * all sixteen locals to the GoogleMapOptions constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int offset = SafeParcelReader.A(parcel);
    // Each byte flag starts at -1 and keeps it when the parcel has no field for it.
    byte zoomControlsEnabled = -1;
    byte rotateGesturesEnabled = -1;
    int mapType = 0;
    CameraPosition camera = null;

    byte compassEnabled = -1;
    byte scrollGesturesEnabled = -1;
    byte zoomGesturesEnabled = -1;
    byte tiltGesturesEnabled = -1;
    byte zOrderOnTop = -1;
    byte useViewLifecycleInFragment = -1;
    byte mapToolbarEnabled = -1;
    byte ambientEnabled = -1;
    byte indoorEnabled = -1;

    // Boxed Floats let an absent zoom limit stay null rather than 0.
    Float minZoom = null;
    Float maxZoom = null;

    LatLngBounds latLngBounds = null;

    while (parcel.dataPosition() < offset) {
      int header = parcel.readInt();
      // Only the low 16 bits pick the field: header 65541 gives 65541 & 65535 = 5, the camera
      // case, while the whole header still goes to the read call.
      switch (65535 & header) {
        case 2:
          zoomControlsEnabled = SafeParcelReader.q(parcel, header);
          break;
        case 3:
          rotateGesturesEnabled = SafeParcelReader.q(parcel, header);
          break;
        case 4:
          mapType = SafeParcelReader.v(parcel, header);
          break;
        case 5:
          camera = SafeParcelReader.i(parcel, header, CameraPosition.CREATOR);
          break;
        case 6:
          compassEnabled = SafeParcelReader.q(parcel, header);
          break;
        case 7:
          scrollGesturesEnabled = SafeParcelReader.q(parcel, header);
          break;
        case 8:
          zoomGesturesEnabled = SafeParcelReader.q(parcel, header);
          break;
        case 9:
          tiltGesturesEnabled = SafeParcelReader.q(parcel, header);
          break;
        case 10:
          zOrderOnTop = SafeParcelReader.q(parcel, header);
          break;
        case 11:
          useViewLifecycleInFragment = SafeParcelReader.q(parcel, header);
          break;
        case 12:
          mapToolbarEnabled = SafeParcelReader.q(parcel, header);
          break;
        // Ids 1 and 13 have no case, so they fall to the default branch like any unknown id.
        case 14:
          ambientEnabled = SafeParcelReader.q(parcel, header);
          break;
        case 15:
          indoorEnabled = SafeParcelReader.q(parcel, header);
          break;
        case 16:
          minZoom = SafeParcelReader.t(parcel, header);
          break;
        case 17:
          maxZoom = SafeParcelReader.t(parcel, header);
          break;
        case 18:
          latLngBounds = SafeParcelReader.i(parcel, header, LatLngBounds.CREATOR);
          break;
        default:
          SafeParcelReader.z(parcel, header);
      }
    }
    // Runs once after the loop with the same end value the loop compared against.
    SafeParcelReader.o(parcel, offset);
    // Argument order must match the constructor; swapping two byte flags still compiles but sets
    // the wrong options.
    return new GoogleMapOptions(zoomControlsEnabled, rotateGesturesEnabled, mapType, camera, compassEnabled,
                                scrollGesturesEnabled, zoomGesturesEnabled, tiltGesturesEnabled, zOrderOnTop,
                                useViewLifecycleInFragment,
                                mapToolbarEnabled, ambientEnabled, indoorEnabled, minZoom, maxZoom, latLngBounds);
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns a GoogleMapOptions[] of the requested size filled with nulls.
    return new GoogleMapOptions[size];
  }
}
