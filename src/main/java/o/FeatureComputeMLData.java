/*
 * Holds three lists for a machine-learning feature computation: model inputs, temp tables and
 * model outputs, all set once in the constructor. equals and hashCode compare the lists element by
 * element, and toString prints all three.
 */
package o;

import common.ModelInput;
import common.ModelOutput;

import java.util.ArrayList;

public final class FeatureComputeMLData {

    private final ArrayList<ModelInput> inputs;

    private final ArrayList<TempTable> tempTables;

    private final ArrayList<ModelOutput> outputs;

    public FeatureComputeMLData(ArrayList<ModelInput> inputs, ArrayList<TempTable> tempTables, ArrayList<ModelOutput> outputs) {
        NullChecks.checkParameter(inputs, "inputs");
        NullChecks.checkParameter(tempTables, "tempTables");
        NullChecks.checkParameter(outputs, "outputs");
        this.inputs = inputs;
        this.tempTables = tempTables;
        this.outputs = outputs;
    }

    /**
     * Getters return the stored lists themselves, so a caller that changes one also changes this
     * object's equality and hash.
     */
    public final ArrayList<ModelInput> getInputs() {
        return this.inputs;
    }

    public final ArrayList<TempTable> getTempTables() {
        return this.tempTables;
    }

    public final ArrayList<ModelOutput> getOutputs() {
        return this.outputs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureComputeMLData)) {
            return false;
        }
        FeatureComputeMLData featureComputeMLData = (FeatureComputeMLData) obj;
        // ArrayList equality needs the same elements in the same order, so reordered lists make
        // two objects unequal.
        if (!NullChecks.areEqual(this.inputs, featureComputeMLData.inputs)) {
            return false;
        }
        if (!NullChecks.areEqual(this.tempTables, featureComputeMLData.tempTables)) {
            return false;
        }
        if (!NullChecks.areEqual(this.outputs, featureComputeMLData.outputs)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes are combined as (inputs*31 + tempTables)*31 + outputs in int arithmetic. Three
        // empty lists, each hashing to 1, give (1*31+1)*31+1 = 993.
        return (((getInputs().hashCode() * 31) + getTempTables().hashCode()) * 31) + getOutputs().hashCode();
    }

    public String toString() {
        ArrayList<ModelInput> inputList = this.inputs;
        ArrayList<TempTable> tempTableList = this.tempTables;
        ArrayList<ModelOutput> outputList = this.outputs;
        return new StringBuilder("FeatureComputeMLData(inputs=").append(inputList).append(", tempTables=").append(tempTableList)
                .append(", outputs=").append(outputList).append(")").toString();
    }
}
