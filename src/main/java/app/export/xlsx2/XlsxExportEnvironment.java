/*
 * Bundles the database access, content resolver and resources that xlsx export needs, and loads
 * raw resources as text for the workbook writer.
 */
package app.export.xlsx2;

import android.content.ContentResolver;
import android.content.res.Resources;

import app.database.DaoComponents;

import java.io.IOException;
import java.io.InputStream;

import buffers.BufferedSource;
import buffers.RealBufferedSource;

import converter.ConstructionStateConverter;

import logging.Logger;

public class XlsxExportEnvironment {
   public final DaoComponents database;
   public final ContentResolver contentResolver;
   public final Resources resources;

   public XlsxExportEnvironment(DaoComponents database, ContentResolver contentResolver, Resources resources) {
      this.database = database;
      this.contentResolver = contentResolver;
      this.resources = resources;
   }

   // Reads a raw resource as text; returns an empty string if it cannot be read
   public final String readRawResource(int resId) {
      InputStream input = this.resources.openRawResource(resId);
      // The raw stream is wrapped in a buffered source before it is read as text.
      BufferedSource source = ConstructionStateConverter.buffer(ConstructionStateConverter.source(input));

      String text;
      try {
         // The cast requires the buffered source to be a RealBufferedSource; a different type
         // throws ClassCastException, which this method does not catch.
         text = ((RealBufferedSource)source).G();
      } catch (IOException e) {
         Logger.getInstance().recordException(e);
         text = "";
      } finally {
         // The input is closed in finally so it is released even when reading fails; a close
         // failure is only logged and does not replace the text already read.
         try {
            input.close();
         } catch (IOException e) {
            Logger.getInstance().recordException(e);
         }
      }

      return text;
   }
}
