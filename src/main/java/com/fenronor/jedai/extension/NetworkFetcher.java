/*
 * Fetches a text resource over HTTP and returns the body with each line ended by "\n", or null on
 * any failure. fetchUrl relies on HttpURLConnection, which parses the response itself. sendHttpGet
 * writes an HTTP/1.0 GET over a plain socket and strips the headers itself. Both methods are
 * static and share no state.
 */
package com.fenronor.jedai.extension;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;

public final class NetworkFetcher {

    public static String fetchUrl(String httpUrl) {
        StringBuffer response = new StringBuffer();
        HttpURLConnection httpUrlConnection = null;
        InputStream is;
        BufferedReader br = null;
        try
        {
            URL url = new URL(httpUrl);
            httpUrlConnection = (HttpURLConnection) url.openConnection();
            httpUrlConnection.connect();
            is = httpUrlConnection.getInputStream();
            br = new BufferedReader(new InputStreamReader(is));
            String line = "";
            while ((line  = br.readLine()) != null)
            {
                // readLine removes line terminators, so "\n" is added back; CRLF lines come out as
                // LF.
                response.append(line + "\n");
            }
            return response.toString();
        } catch (MalformedURLException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        } finally {
            if (httpUrlConnection != null) {
                httpUrlConnection.disconnect();
            }
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.toString();
                }
            }
        }
        // Reached only after a caught exception, such as a malformed URL, a failed connection, or
        // the IOException that getInputStream throws for an HTTP error status.
        return null;
    }

    public static String sendHttpGet(int portnumber,  String dstAddress, String path){
        try {
            Socket s = new Socket(InetAddress.getByName(dstAddress), portnumber);
                    try(PrintWriter pwriter=new PrintWriter(s.getOutputStream(),true);
                    BufferedReader breader=new BufferedReader(new InputStreamReader(s.getInputStream()))){
                // Explicit CRLF is used because HTTP requires it. "Connection: close" makes the
                // server end the stream, so readLine eventually returns null and the loop below
                // stops.
                pwriter.print(
                        "GET " + path + " HTTP/1.0\r\n" +
                                "Host: " + dstAddress + ":" + portnumber + "\r\n" +
                                "Connection: close\r\n" +
                                "Cache-Control: max-age=0\r\n"
                                + "\r\n");
                pwriter.flush();
                String line;
                String r = "";
                // skip the response headers up to the first empty line
                boolean isHeader = true;
                // Lines are dropped up to the first empty line, so for "HTTP/1.0 200 OK",
                // "Content-Type: text/xml", "" only the lines after the empty one are kept.
                while((line=breader.readLine()) != null) {
                    if (isHeader) {
                        if (line.equals(""))
                            isHeader = false;
                        continue;
                    }
                    r += line + "\n";
                }
                return r;
            }
            finally{
                s.close();
            }
        }
        catch(Exception e){
            e.toString();
        }
        return null;
    }

}
