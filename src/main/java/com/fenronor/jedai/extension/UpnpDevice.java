/*
 * Models a network device found by SSDP discovery. The constructor copies four header values out
 * of the raw response text with extractHeaderValue. parseDeviceDescription is called separately
 * with the device description XML and fills the descriptive fields, which stay null until then.
 * toString joins every field into CRLF-separated "Name: value" lines.
 */
package com.fenronor.jedai.extension;

import java.io.StringReader;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

// UPnP device built from an SSDP response and its device description XML
public final class UpnpDevice {

    /**
     * Header fields are fixed at construction; a header absent from the response is stored as an
     * empty string, not null.
     */
    public final String hostAddress;
    public final String location;
    public final String server;
    public final String usn;
    public final String searchTarget;

    /**
     * These are filled only by parseDeviceDescription. Each keeps the text of the last matching
     * element, so in a description with nested devices, later entries overwrite earlier ones.
     */
    public String friendlyName;
    public String modelName;
    public String deviceType;
    public String serialNumber;
    public String modelUrl;
    public String modelNumber;
    public String manufacturer;
    public String manufacturerUrl;
    public String udn;

    public static String extractHeaderValue(String header, String fieldName) {
        try {
            String value = "";
            // fieldName must be uppercase and include the colon and space, because only the header
            // is uppercased. Prefixing a newline lets the first line match and shifts indexes by
            // one, so the match position in the prefixed text equals the field's start in the
            // original. Example: in "HTTP/1.1 200 OK\r\nST: upnp:rootdevice\r\n" with "ST: ", the
            // match is at 17 and the value starts at 21 and ends at the next CRLF, giving
            // "upnp:rootdevice".
            int fieldStartidx = ("\n" + header.toUpperCase(Locale.ROOT)).indexOf("\n" + fieldName);
            int valueStartIdx = fieldStartidx + fieldName.length();
            if (fieldStartidx != -1) {
                // The value keeps its original case and any spaces around it. A line without a
                // CRLF runs to the end of the text, and an empty value returns an empty string.
                int valueEndIdx = header.indexOf("\r\n", valueStartIdx);
                if (valueEndIdx == -1) {
                    valueEndIdx = header.length();
                }
                if (valueEndIdx > valueStartIdx) {
                    value = header.substring(valueStartIdx, valueEndIdx);
                }
            }
            return value;
        } catch (Exception e) {
            e.toString();
            return "";
        }
    }

    public final boolean parseDeviceDescription(String xml) {
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            // Namespace awareness makes getName return the local name, so prefixed or
            // default-namespaced tags still match the case-insensitive comparisons below.
            factory.setNamespaceAware(true);

            XmlPullParser xmlPullParser = factory.newPullParser();
            xmlPullParser.setInput(new StringReader(xml));
            int event = xmlPullParser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = xmlPullParser.getName();
                    if (tag.equalsIgnoreCase("UDN")) {
                        // Only text that directly follows the start tag is taken; an empty element
                        // yields END_TAG and leaves the field unchanged.
                        xmlPullParser.next();
                        if (xmlPullParser.getEventType() == XmlPullParser.TEXT) {
                            udn = xmlPullParser.getText();
                        }
                    } else if (tag.equalsIgnoreCase("deviceType")) {
                        xmlPullParser.next();
                        if (xmlPullParser.getEventType() == XmlPullParser.TEXT) {
                            deviceType = xmlPullParser.getText();
                        }
                    } else if (tag.equalsIgnoreCase("friendlyName")) {
                        xmlPullParser.next();
                        if (xmlPullParser.getEventType() == XmlPullParser.TEXT) {
                            friendlyName = xmlPullParser.getText();
                        }
                    } else if (tag.equalsIgnoreCase("manufacturer")) {
                        xmlPullParser.next();
                        if (xmlPullParser.getEventType() == XmlPullParser.TEXT) {
                            manufacturer = xmlPullParser.getText();
                        }
                    } else if (tag.equalsIgnoreCase("manufacturerURL")) {
                        xmlPullParser.next();
                        if (xmlPullParser.getEventType() == XmlPullParser.TEXT) {
                            manufacturerUrl = xmlPullParser.getText();
                        }
                    } else if (tag.equalsIgnoreCase("modelName")) {
                        xmlPullParser.next();
                        if (xmlPullParser.getEventType() == XmlPullParser.TEXT) {
                            modelName = xmlPullParser.getText();
                        }
                    } else if (tag.equalsIgnoreCase("modelNumber")) {
                        xmlPullParser.next();
                        if (xmlPullParser.getEventType() == XmlPullParser.TEXT) {
                            modelNumber = xmlPullParser.getText();
                        }
                    } else if (tag.equalsIgnoreCase("modelURL")) {
                        xmlPullParser.next();
                        if (xmlPullParser.getEventType() == XmlPullParser.TEXT) {
                            modelUrl = xmlPullParser.getText();
                        }
                    } else if (tag.equalsIgnoreCase("serialNumber")) {
                        xmlPullParser.next();
                        if (xmlPullParser.getEventType() == XmlPullParser.TEXT) {
                            serialNumber = xmlPullParser.getText();
                        }
                    }
                }
                // After a matched tag, this call moves past the text event that the branch already
                // consumed.
                event = xmlPullParser.next();
            }
        } catch (Exception e) {
            e.toString();
            return false;
        }
        toString();
        return true;
    }

    public UpnpDevice(String hostAddress, String msg) {
        this.hostAddress = hostAddress;
        location = extractHeaderValue(msg, "LOCATION: ");
        server = extractHeaderValue(msg, "SERVER: ");
        usn = extractHeaderValue(msg, "USN: ");
        searchTarget = extractHeaderValue(msg, "ST: ");
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder();
        // Fields that are still unset appear as the word null.
        s.append("FriendlyName: ").append(friendlyName).append("\r\n");
        s.append("ModelName: ").append(modelName).append("\r\n");
        s.append("HostAddress: ").append(hostAddress).append("\r\n");
        s.append("Location: ").append(location).append("\r\n");
        s.append("Server: ").append(server).append("\r\n");
        s.append("USN: ").append(usn).append("\r\n");
        s.append("ST: ").append(searchTarget).append("\r\n");
        s.append("DeviceType: ").append(deviceType).append("\r\n");
        s.append("SerialNumber: ").append(serialNumber).append("\r\n");
        s.append("ModelURL: ").append(modelUrl).append("\r\n");
        s.append("ModelNumber: ").append(modelNumber).append("\r\n");
        s.append("Manufacturer: ").append(manufacturer).append("\r\n");
        s.append("ManufacturerURL: ").append(manufacturerUrl).append("\r\n");
        s.append("UDN: ").append(udn).append("\r\n");
        s.append("URLBase: ").append("null");
        return s.toString();
    }
}
