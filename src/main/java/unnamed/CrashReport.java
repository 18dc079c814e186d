/*
 * Abstract model of a crash report: top-level build and installation identifiers, an optional file
 * bundle and an optional session. The session's nested types describe the app, OS, device, user
 * and events, down to thread frames and binary images. Values are produced through builders.
 * withTimestampAndTag gets a builder from toBuilder, rebuilds the session with a start time, a
 * crash flag and an optional user, and builds a new report from it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.Charset;

public abstract class CrashReport {
   /**
    * Shared UTF-8 charset instance, looked up once when the class loads.
    */
   public static final Charset UTF_8 = Charset.forName("UTF-8");

   /**
    * Works only when this report is a CrashReportValue and toBuilder returns a
    * CrashReportValue.Builder, because both are cast. It reads the session field directly; when
    * that field is null the builder is built with no session change. Otherwise startedAt is set on
    * the session's builder to the boxed timestamp, together with the crashed flag. A user built
    * from userId is set only when userId is non-null, so passing null leaves the user alone.
    * Example: (1000L, true, null) gives startedAt 1000 and crashed true.
    */
   @NonNull
   public CrashReport withTimestampAndTag(long timestamp, boolean crashed, @Nullable String userId) {
      CrashReport.ReportBuilder builder = this.toBuilder();
      CrashReport.Session session = ((CrashReportValue)this).session;
      if(session != null) {
         CrashReport.Session.SessionBuilder sessionBuilder = session.getState();
         sessionBuilder.setStartedAt(Long.valueOf(timestamp));
         sessionBuilder.setCrashed(crashed);
         if(userId != null) {
            UserInfoValue.Builder userBuilder = new UserInfoValue.Builder();
            userBuilder.identifier = userId;
            sessionBuilder.setUser(userBuilder.build()).build();
         }

         // The rebuilt session is assigned straight to the builder's session field rather than
         // passed through setSessionData.
         CrashReport.Session updatedSession = sessionBuilder.build();
         ((CrashReportValue.Builder)builder).session = updatedSession;
      }

      return builder.build();
   }

   @NonNull
   public abstract String getSdkVersion();

   @NonNull
   public abstract String getGmpAppId();

   @NonNull
   public abstract String getInstallationUuid();

   @NonNull
   public abstract String getDisplayVersion();

   @Nullable
   public abstract CrashReport.FileBundle getCrashInfo();

   public abstract int getPlatform();

   @NonNull
   public abstract String getBuildVersion();

   /**
    * May be null; in that case withTimestampAndTag skips its session changes, although it checks
    * the field rather than this getter.
    */
   @Nullable
   public abstract CrashReport.Session getSessionData();

   @NonNull
   public abstract CrashReport.ReportBuilder toBuilder();

   /**
    * Named group of files attached to a report; the group's filename may be null, while its file
    * list is required.
    */
   public abstract static class FileBundle {
      public FileBundle() {
      }

      @Nullable
      public abstract String getFilename();

      @NonNull
      public abstract ReportList<CrashReport.FileBundle.FileContents> getFiles();

      /**
       * One attached file: a required name and its raw bytes.
       */
      public abstract static class FileContents {
         public FileContents() {
         }

         @NonNull
         public abstract String getFilename();

         @NonNull
         public abstract byte[] getContents();

         /**
          * Declares no abstract members, so at this level this builder type carries no setters.
          */
         public abstract static class FileContentsBuilder {
            public FileContentsBuilder() {
            }
         }
      }

      public abstract static class FileBundleBuilder {
         public FileBundleBuilder() {
         }
      }
   }

   /**
    * Name and version pair; ExecutionData lists these, and ThreadsBuilder.setBuildInfos accepts a
    * list of them.
    */
   public abstract static class BuildInfo {
      public BuildInfo() {
      }

      @NonNull
      public abstract String getName();

      @NonNull
      public abstract String getVersion();

      public abstract static class BuildInfoBuilder {
         public BuildInfoBuilder() {
         }
      }
   }

   /**
    * Three generator kinds; Session.getGeneratorType returns an int rather than this enum.
    */
   public static enum GeneratorType {
      INCOMPLETE,
      JAVA,
      NATIVE;

      private GeneratorType() {
      }
   }

   /**
    * Builder contract for whole reports; setSessionData returns the builder so calls can be
    * chained before build.
    */
   public abstract static class ReportBuilder {
      public ReportBuilder() {
      }

      @NonNull
      public abstract CrashReport.ReportBuilder setSessionData(@NonNull CrashReport.Session session);

      @NonNull
      public abstract CrashReport build();
   }

   /**
    * Per-session data. Among its reference getters, only the app, generator, identifier and state
    * builder are declared non-null; the device, events, OS, start time and user may be absent.
    */
   public abstract static class Session {
      public Session() {
      }

      @NonNull
      public abstract CrashReport.Session.Application getApp();

      @Nullable
      public abstract CrashReport.Session.DeviceInfo getDevice();

      @Nullable
      public abstract ReportList<CrashReport.Session.EventData> getEvents();

      @NonNull
      public abstract String getGenerator();

      public abstract int getGeneratorType();

      @NonNull
      public abstract String getIdentifier();

      @Nullable
      public abstract CrashReport.Session.OsInfo getOs();

      /**
       * Primitive and therefore always present, unlike getStartedAt, which returns a nullable
       * Long.
       */
      public abstract long getTimestamp();

      @Nullable
      public abstract Long getStartedAt();

      public abstract boolean isCrashed();

      @Nullable
      public abstract CrashReport.Session.UserInfo getUser();

      /**
       * Returns the SessionBuilder that withTimestampAndTag edits and then rebuilds.
       */
      @NonNull
      public abstract CrashReport.Session.SessionBuilder getState();

      /**
       * Operating system description: a platform code, build and release strings, and a jailbroken
       * flag.
       */
      public abstract static class OsInfo {
         public OsInfo() {
         }

         public abstract int getPlatform();

         @NonNull
         public abstract String getBuildVersion();

         @NonNull
         public abstract String getRelease();

         public abstract boolean isJailbroken();

         public abstract static class OsInfoBuilder {
            public OsInfoBuilder() {
            }
         }
      }

      /**
       * Hardware description; the core count and the memory and disk totals are primitives, while
       * the model and manufacturer strings are required.
       */
      public abstract static class DeviceInfo {
         public DeviceInfo() {
         }

         @NonNull
         public abstract int getArch();

         @NonNull
         public abstract String getModel();

         public abstract int getCores();

         public abstract long getRamTotal();

         public abstract long getDiskTotal();

         public abstract boolean isEmulator();

         public abstract int getState();

         @NonNull
         public abstract String getManufacturer();

         @NonNull
         public abstract String getModelName();

         public abstract static class DeviceInfoBuilder {
            public DeviceInfoBuilder() {
            }
         }
      }

      /**
       * Each setter returns the builder, so calls chain and end in build; setStartedAt takes a
       * boxed Long that must not be null.
       */
      public abstract static class SessionBuilder {
         public SessionBuilder() {
         }

         @NonNull
         public abstract CrashReport.Session.SessionBuilder setStartedAt(@NonNull Long startedAt);

         @NonNull
         public abstract CrashReport.Session.SessionBuilder setCrashed(boolean crashed);

         @NonNull
         public abstract CrashReport.Session.SessionBuilder setEvents(@NonNull ReportList<CrashReport.Session.EventData> events);

         @NonNull
         public abstract CrashReport.Session.SessionBuilder setUser(@NonNull CrashReport.Session.UserInfo user);

         @NonNull
         public abstract CrashReport.Session build();
      }

      /**
       * App identity; the version and identifier are required, while the build id, display version
       * and exit details may be null.
       */
      public abstract static class Application {
         public Application() {
         }

         @NonNull
         public abstract String getVersion();

         @Nullable
         public abstract String getBuildUuid();

         @NonNull
         public abstract String getIdentifier();

         @Nullable
         public abstract String getDisplayVersion();

         @Nullable
         public abstract CrashReport.Session.Application.ApplicationExit getExit();

         /**
          * Exit details of the app, given as one required description string.
          */
         public abstract static class ApplicationExit {
            public ApplicationExit() {
            }

            @NonNull
            public abstract String getDescription();
         }

         public abstract static class ApplicationBuilder {
            public ApplicationBuilder() {
            }
         }
      }

      /**
       * One session event with a timestamp, a required type and device state, and an optional log;
       * its toBuilder returns ExecutionData rather than an event builder.
       */
      public abstract static class EventData {
         public EventData() {
         }

         public abstract long getTimestamp();

         @Nullable
         public abstract CrashReport.Session.EventData.LogContent getLog();

         @NonNull
         public abstract String getType();

         @NonNull
         public abstract CrashReport.Session.EventData.DeviceState getDeviceState();

         @NonNull
         public abstract CrashReport.Session.EventData.ExecutionData toBuilder();

         public abstract static class EventBuilder {
            public EventBuilder() {
            }
         }

         /**
          * Log text attached to an event, given as one required string.
          */
         public abstract static class LogContent {
            public LogContent() {
            }

            @NonNull
            public abstract String getContent();

            public abstract static class LogContentBuilder {
               public LogContentBuilder() {
               }
            }
         }

         /**
          * Device readings; the battery level is a nullable Double, and the other readings are
          * primitives.
          */
         public abstract static class DeviceState {
            public DeviceState() {
            }

            @Nullable
            public abstract Double getBatteryLevel();

            public abstract int getBatteryVelocity();

            public abstract boolean isProxyEnabled();

            public abstract long getRamUsed();

            public abstract long getDiskUsed();

            public abstract int getOrientation();

            public abstract static class DeviceStateBuilder {
               public DeviceStateBuilder() {
               }
            }
         }

         /**
          * Execution details: a background flag that may be null, a thread data builder, an
          * optional build info list, exception data and the UI orientation.
          */
         public abstract static class ExecutionData {
            public ExecutionData() {
            }

            @Nullable
            public abstract Boolean isBackground();

            @NonNull
            public abstract CrashReport.Session.EventData.ExecutionData.ThreadsBuilder getThreadsData();

            @Nullable
            public abstract ReportList<CrashReport.BuildInfo> getExecutions();

            @NonNull
            public abstract CrashReport.Session.EventData.ExecutionData.ExceptionData getException();

            public abstract int getUiOrientation();

            /**
             * Groups binary images, thread frames, a thread state and a frame list, all declared
             * non-null.
             */
            public abstract static class ExceptionData {
               public ExceptionData() {
               }

               @NonNull
               public abstract ReportList<CrashReport.Session.EventData.ExecutionData.ExceptionData.BinaryImage> getBinaryImage();

               @NonNull
               public abstract ReportList<CrashReport.Session.EventData.ExecutionData.ExceptionData.ThreadFrame> getThreadFrames();

               @NonNull
               public abstract CrashReport.Session.EventData.ExecutionData.ExceptionData.ThreadState getThread();

               @NonNull
               public abstract CrashReport.Session.EventData.ExecutionData.ExceptionData.FrameList getFrames();

               /**
                * Thread state with an importance, an optional name, an optional parent of the same
                * type (so states can form a chain) and a frame list.
                */
               public abstract static class ThreadState {
                  public ThreadState() {
                  }

                  public abstract int getImportance();

                  @Nullable
                  public abstract String getName();

                  @Nullable
                  public abstract CrashReport.Session.EventData.ExecutionData.ExceptionData.ThreadState getParentThread();

                  @NonNull
                  public abstract ReportList<ThreadFrame.ThreadFrameData> getFrameList();

                  @NonNull
                  public abstract String getState();

                  public abstract static class ThreadStateBuilder {
                     public ThreadStateBuilder() {
                     }
                  }
               }

               public abstract static class ThreadFrame {
                  public ThreadFrame() {
                  }

                  public abstract int getRegister();

                  @NonNull
                  public abstract String getFileName();

                  @NonNull
                  public abstract ReportList<CrashReport.Session.EventData.ExecutionData.ExceptionData.ThreadFrame.ThreadFrameData> getFrames();

                  public abstract static class ThreadFrameBuilder {
                     public ThreadFrameBuilder() {
                     }
                  }

                  /**
                   * One frame: a line offset, address and size, a required build id and an
                   * optional symbol.
                   */
                  public abstract static class ThreadFrameData {
                     public ThreadFrameData() {
                     }

                     public abstract int getLineOffset();

                     public abstract long getAddress();

                     @Nullable
                     public abstract String getSymbol();

                     @NonNull
                     public abstract String getBuildId();

                     public abstract long getSize();

                     public abstract static class ThreadFrameDataBuilder {
                        public ThreadFrameDataBuilder() {
                        }
                     }
                  }
               }

               public abstract static class ExceptionBuilder {
                  public ExceptionBuilder() {
                  }
               }

               /**
                * Loaded image with a base address, a size, a required name and an optional uuid.
                */
               public abstract static class BinaryImage {
                  public BinaryImage() {
                  }

                  @NonNull
                  public abstract long getBaseAddress();

                  public abstract long getSize();

                  @NonNull
                  public abstract String getName();

                  @Nullable
                  public abstract String getUuid();

                  public abstract static class BinaryImageBuilder {
                     public BinaryImageBuilder() {
                     }
                  }
               }

               /**
                * Frame list entry giving a start address with its file and symbol names.
                */
               public abstract static class FrameList {
                  public FrameList() {
                  }

                  @NonNull
                  public abstract long getStartAddress();

                  @NonNull
                  public abstract String getFileName();

                  @NonNull
                  public abstract String getSymbolName();

                  public abstract static class FrameBuilder {
                     public FrameBuilder() {
                     }
                  }
               }
            }

            /**
             * setBuildInfos returns this builder; toBuilder then yields the ExecutionData.
             */
            public abstract static class ThreadsBuilder {
               public ThreadsBuilder() {
               }

               @NonNull
               public abstract CrashReport.Session.EventData.ExecutionData.ThreadsBuilder setBuildInfos(@NonNull ReportList<CrashReport.BuildInfo> buildInfos);

               @NonNull
               public abstract CrashReport.Session.EventData.ExecutionData toBuilder();
            }
         }
      }

      /**
       * User identity, consisting here of one required identifier string.
       */
      public abstract static class UserInfo {
         public UserInfo() {
         }

         @NonNull
         public abstract String getIdentifier();

         public abstract static class UserInfoBuilder {
            public UserInfoBuilder() {
            }
         }
      }
   }
}
