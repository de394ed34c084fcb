package com.fenronor.jedai.common;

/**
 * DevTools is a development tool.
 */
public interface DevTools {

    /**
     * simulate an event
     *
     * @param JedAIEventConfig the simulated visit configuration
     */
    boolean simulateEvent(SimulatedVisitConfig JedAIEventConfig);

    /**
     * send all reports scheduled for periodic sending
     */
    void sendAllPeriodicReports();

    /**
     * simulate a crash
     */
    void simulateCrash();

    /**
     * Reports the state last chosen through setSensorsRecording.
     */
    boolean isRecordingSensors();

    /**
     * set the mode of integration.
     *
     * @param isIntegrationMode if true, turn to integration mode
     */
    void setIntegrationMode(boolean isIntegrationMode);

    /**
     * getter for the current mode of integration
     *
     * @return true if currently in integration mode false if not
     */
    boolean getIntegrationMode();

    /**
     * Toggles sensor recording; isRecordingSensors reads the result back.
     */
    void setSensorsRecording(boolean enabled);

    /**
     * clear the visits table
     */
    void clearVisitsTable();

    /**
     * Set JedAI log level
     */
    void setLogLevel(JedAILogLevel level);
}
