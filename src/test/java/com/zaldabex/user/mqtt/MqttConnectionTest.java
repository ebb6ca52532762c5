/*
 * Checks MqttConnection against a fake broker: a loopback ServerSocket that speaks just enough
 * MQTT by hand to accept the CONNECT, answer with CONNACK and read a PINGREQ. It also checks the
 * static state. The constructor makes the object the shared instance, the callback and ping
 * interval are readable statically, and setInstance(null) clears both instance and callback.
 */
package com.zaldabex.user.mqtt;

import static org.junit.Assert.*;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class MqttConnectionTest {

    @Test
    public void sharedConnectionPingsBroker() throws Exception {
        CountDownLatch connected = new CountDownLatch(1);
        MqttCallbackExtended callback = new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                connected.countDown();
            }

            public void connectionLost(Throwable cause) {}
            public void messageArrived(String topic, MqttMessage message) {}
            public void deliveryComplete(IMqttDeliveryToken token) {}
        };
        // Port 0 picks a free port, and a backlog of 1 is enough for the single client.
        try (ServerSocket broker = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            MqttConnection conn = new MqttConnection("tcp://127.0.0.1:" + broker.getLocalPort(), "rider-1", new MemoryPersistence());
            assertSame(conn, MqttConnection.getInstance());
            conn.setExtendedCallback(callback);
            assertSame(callback, MqttConnection.getCallback());
            MqttConnection.setPingInterval(30);
            assertEquals(30, MqttConnection.getPingInterval());

            conn.connect();
            try (Socket client = broker.accept()) {
                DataInputStream in = new DataInputStream(client.getInputStream());
                assertEquals(0x10, in.readUnsignedByte());
                // The remaining length is read as one byte, which holds while it stays under 128,
                // as for this short CONNECT.
                in.readFully(new byte[in.readUnsignedByte()]);
                // CONNACK is type 0x20 with remaining length 2, no session present, and return
                // code 0 for accepted.
                client.getOutputStream().write(new byte[] {0x20, 2, 0, 0});
                assertTrue(connected.await(5, TimeUnit.SECONDS));
                conn.sendPing();
                // PINGREQ is the byte 0xC0 followed by a zero remaining length.
                assertEquals(0xC0, in.readUnsignedByte());
                assertEquals(0, in.readUnsignedByte());
            }
            MqttConnection.setInstance(conn);
            assertSame(callback, MqttConnection.getCallback());
            MqttConnection.setInstance(null);
            assertNull(MqttConnection.getInstance());
            assertNull(MqttConnection.getCallback());
        }
    }
}
