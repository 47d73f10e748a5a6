/*
 * Minimal contract for a report: its numeric type and a title.
 */
package cn.eltavel.helper.report;

public interface ReportInfo {

    int getType();

    String getTitle();
}
