/*
 * Parcelable snapshot of a purchase flow that holds its flow type and a saved path of states, so
 * it can be placed in a Bundle and rebuilt later. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them: the flow type first, then the path.
 */
package nz.co.garlerex.android.movie.abc.purchaseflow;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedList;

import nz.co.garlerex.android.movie.abc.statemachine.State;
import nz.co.garlerex.android.movie.abc.statemachine.StateMachineFlowType;

public interface ISavedPurchaseFlowStateProvider {
    SavedPurchaseFlowState getSavedPurchaseFlowState();

    class SavedPurchaseFlowState implements Parcelable {

            private StateMachineFlowType stateMachineFlowType;
            /**
             * The list is kept by reference and not copied, by both the constructor and the
             * getter, so later changes made by the caller show up here.
             */
            private LinkedList<State> savedPath;

            public SavedPurchaseFlowState(
                    StateMachineFlowType stateMachineFlowType,
                    LinkedList<State> savedPath) {
                this.stateMachineFlowType = stateMachineFlowType;
                this.savedPath = savedPath;
            }

            public LinkedList<State> getSavedPath() {
                return savedPath;
            }

            public StateMachineFlowType getStateMachineFlowType() {
                return stateMachineFlowType;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

                // The flow type is written through Java serialization, so StateMachineFlowType
                // must be Serializable.
                dest.writeSerializable(stateMachineFlowType);
                dest.writeList(savedPath);
            }

            public SavedPurchaseFlowState(Parcel in) {
                this.stateMachineFlowType = (StateMachineFlowType) in.readSerializable();

                savedPath = new LinkedList<>();
                // readList fills the list it is given, which is why an empty LinkedList is created
                // first. Passing null means the default class loader is used for the elements.
                in.readList(savedPath, null);
            }

            public static final Creator<SavedPurchaseFlowState> CREATOR = new Creator<SavedPurchaseFlowState>() {

                @Override
                public SavedPurchaseFlowState createFromParcel(Parcel source) {
                    return new SavedPurchaseFlowState(source);
                }

                @Override
                public SavedPurchaseFlowState[] newArray(int size) {
                    return new SavedPurchaseFlowState[size];
                }
            };
        }
}
