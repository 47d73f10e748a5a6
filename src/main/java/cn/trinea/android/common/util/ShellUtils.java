package cn.trinea.android.common.util;

import cn.trinea.android.common.util.CommandResult;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * <pre>
 * -------------------------------------------------
 * this class is resposible for execute shell command
 * 如果要执行特权的命令，必须由root用户执行命令,那就是su指令，它是切换为root用户执行命令
 * -------------------------------------------------
 * </pre>
 */
public class ShellUtils {

    private static final String COMMAND_SU = "su";
    private static final String COMMAND_SH = "sh";
    private static final String COMMAND_EXIT = "exit";
    private static final String COMMAND_LINE_END = "\n";

    /**
     * execute shell command, default return result msg
     * 
     * @param command
     *            command
     * @param isRoot
     *            whether need to root
     * @see ShellUtils#execCommand(String[], boolean, boolean)
     */
    public static CommandResult execCommand(String command, boolean isRoot) {
        // Wraps the single command in a one-element array and always asks for output, so the
        // result carries both stdout and stderr text.
        return execCommand(new String[] { command }, isRoot, true);
    }

    /**
     * execute shell commands
     * 
     * @param commands
     *            command array
     * @param isRoot
     *            whether need to root
     * @param isNeedResultMsg
     *            whether need result msg
     */
    public static CommandResult execCommand(String[] commands, boolean isRoot,
            boolean isNeedResultMsg) {
        // -1 stays the result when the array is empty, the shell cannot start, or an exception
        // hits before waitFor returns. The messages are then null if reading had not begun, and
        // otherwise hold what was read so far, with or without isNeedResultMsg.
        int result = -1;
        if (commands == null || commands.length == 0) {
            return new CommandResult(result, null, null);
        }

        Process process = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        StringBuilder successMsg = null;
        StringBuilder errorMsg = null;

        DataOutputStream os = null;
        try {
          // 如果要执行特权的命令，必须由root用户执行命令,那就是su指令，它是切换为root用户执行命令
            process = Runtime.getRuntime().exec(isRoot ? COMMAND_SU : COMMAND_SH);
            os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                // Null entries are skipped; an array of only nulls still starts the shell and
                // returns just its exit status.
                if (command == null) {
                    continue;
                }

                // donnot use os.writeBytes(commmand), avoid chinese charset
                // error
                os.write(command.getBytes());
                // The newline ends each command so the shell runs it as its own line.
                os.writeBytes(COMMAND_LINE_END);
                os.flush();
            }
            // exit makes the shell end after the last command; without it waitFor would keep
            // waiting on an open shell.
            os.writeBytes(COMMAND_EXIT + COMMAND_LINE_END);
            os.flush();

            // get command result
            // Both outputs are read before waitFor, stderr on its own thread: a shell whose pipe is
            // full blocks and never exits. Without isNeedResultMsg they are read and dropped.
            successMsg = new StringBuilder();
            errorMsg = new StringBuilder();
            successResult = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            final BufferedReader errorLines = errorResult;
            final StringBuilder errorText = errorMsg;
            Thread errorReader = new Thread() {
                @Override
                public void run() {
                    try {
                        String s;
                        while ((s = errorLines.readLine()) != null) {
                            errorText.append(s);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            };
            errorReader.start();
            String s;
            // Lines are appended with no separator, so output "a\nb" comes back as "ab".
            while ((s = successResult.readLine()) != null) {
              successMsg.append(s);
            }
            errorReader.join();
            result = process.waitFor();
            if (!isNeedResultMsg) {
                successMsg = null;
                errorMsg = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (successResult != null) {
                    successResult.close();
                }
                if (errorResult != null) {
                    errorResult.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (process != null) {
                // destroy runs after a normal exit too and releases the process.
                process.destroy();
            }
        }
        return new CommandResult(result, successMsg == null ? null : successMsg.toString(),
            errorMsg == null ? null : errorMsg.toString());
    }
}
