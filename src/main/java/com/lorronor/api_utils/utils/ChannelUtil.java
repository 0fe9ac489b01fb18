/*
 * Reads the app's distribution channel from a marker entry packed inside its own APK file, and
 * returns the text after the marker's first underscore.
 */
package com.lorronor.api_utils.utils;

import android.content.Context;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtil {
  /**
   * 获得渠道
   */
  public static String getChannel(Context context) {
    String channel = null;
    String sourceDir = context.getApplicationInfo().sourceDir;
    ZipFile zipFile = null;
    try {
      zipFile = new ZipFile(sourceDir);
      Enumeration<?> entries = zipFile.entries();
      while (entries.hasMoreElements()) {
        String entryName = ((ZipEntry) entries.nextElement()).getName();
        // Picks the first entry whose last path segment starts with channel, for example
        // META-INF/channel_store.
        if (entryName.split("/")[entryName.split("/").length - 1].startsWith("channel")) {
          channel = entryName;
          LogUtil.showLog("");
          break;
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (zipFile != null) {
        try {
          zipFile.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    channel = channel == null ? "" : channel;
    String[] split = channel.split("_");
    if (split != null && split.length >= 2) {
      // Returns everything after the first underscore of the whole entry name:
      // META-INF/channel_store gives store and channel_a_b gives a_b. No matching entry, no
      // underscore or an I/O failure returns empty.
      String channel1 = channel.substring(split[0].length() + 1);
      LogUtil.showLog(channel1);
      return channel1;
    } else {
      return "";
    }
  }
}
