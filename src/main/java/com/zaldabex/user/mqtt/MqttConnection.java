/*
 * MqttAsyncClient subclass that keeps a process-wide handle in static fields. Each constructed
 * connection becomes the current instance, and setInstance(null) also clears the stored callback.
 * pingInterval is static state kept here for other code to set and read. sendPing writes a ping
 * request directly through the client's internal comms without waiting for a response.
 */
package com.zaldabex.user.mqtt;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.internal.ClientComms;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttPingReq;

public class MqttConnection extends MqttAsyncClient {
    private static int pingInterval;
    private static MqttConnection instance = null;
    private static MqttCallbackExtended callback = null;
    private static boolean enabled = false;

    public MqttConnection(String serverURI, String clientId, MqttClientPersistence mqttClientPersistence) throws MqttException {
        super(serverURI, clientId, mqttClientPersistence);
        // Each new connection overwrites the static instance, so getInstance returns whichever
        // connection was built or set last.
        instance = this;
    }

    public static void setDebugMode(boolean enable) {
    }

    public static void setPingInterval(int interval) {
        pingInterval = interval;
    }

    public static synchronized void setInstance(MqttConnection conn) {
        instance = conn;
        if (instance == null) {
            callback = null;
        }
    }

    public static int getPingInterval() {
        return pingInterval;
    }

    public static synchronized MqttConnection getInstance() {
        return instance;
    }

    public static MqttCallbackExtended getCallback() {
        return callback;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Storing the callback statically lets getCallback return it without a reference to this
     * connection; setInstance(null) resets it.
     */
    public void setExtendedCallback(MqttCallbackExtended newCallback) {
        callback = newCallback;
        this.setCallback(newCallback);
    }

    public ClientComms getComms() {
        return this.comms;
    }

    public void sendPing() throws MqttException {
        // When comms is null nothing is sent and no exception is raised; the token carries this
        // client's id.
        if (this.comms != null) {
            this.comms.sendNoWait(new MqttPingReq(), new MqttDeliveryToken(this.getClientId()));
        }

    }
}
