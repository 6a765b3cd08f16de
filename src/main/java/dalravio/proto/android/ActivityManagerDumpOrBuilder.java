package dalravio.proto.android;

/**
 * Read-only view shared by the ActivityManagerDump message and its builder, so either can be
 * inspected through one type.
 */
public interface ActivityManagerDumpOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The enum numeric value on the wire for process.
   */
  int getProcessValue();
  /**
   * @return The process.
   */
  AndroidApplicationProcess getProcess();

  /**
   * @return Whether the mainProcessExitInfo field is set.
   */
  boolean hasMainProcessExitInfo();
  /**
   * @return The mainProcessExitInfo.
   */
  dalravio.proto.android.ActivityManagerDump.ApplicationExitInfo getMainProcessExitInfo();

  /**
   * @return Whether the ticketProcessExitInfo field is set.
   */
  boolean hasTicketProcessExitInfo();
  /**
   * @return The ticketProcessExitInfo.
   */
  dalravio.proto.android.ActivityManagerDump.ApplicationExitInfo getTicketProcessExitInfo();

  /**
   * @return The isLowMemoryKillReportSupported.
   */
  boolean getIsLowMemoryKillReportSupported();

  /**
   * @return The isLowRamDevice.
   */
  boolean getIsLowRamDevice();

  /**
   * @return The largeMemoryClass.
   */
  int getLargeMemoryClass();

  /**
   * @return The isBackgroundRestricted.
   */
  boolean getIsBackgroundRestricted();

  /**
   * Each repeated field is exposed three ways: the whole list, one element by index and the count.
   * Valid indexes run from 0 to count minus one.
   */
  java.util.List<dalravio.proto.android.ActivityManagerDump.RunningAppProcessInfo> 
      getRunningAppProcessesList();
  dalravio.proto.android.ActivityManagerDump.RunningAppProcessInfo getRunningAppProcesses(int index);
  int getRunningAppProcessesCount();

  java.util.List<dalravio.proto.android.ActivityManagerDump.ProcessErrorStateInfo> 
      getProcessesInErrorStateList();
  dalravio.proto.android.ActivityManagerDump.ProcessErrorStateInfo getProcessesInErrorState(int index);
  int getProcessesInErrorStateCount();

  java.util.List<dalravio.proto.android.ActivityManagerDump.RunningServiceInfo> 
      getRunningServicesList();
  dalravio.proto.android.ActivityManagerDump.RunningServiceInfo getRunningServices(int index);
  int getRunningServicesCount();
}
