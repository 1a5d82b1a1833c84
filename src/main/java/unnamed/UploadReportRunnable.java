/*
 * Sends one data report request through the owner's report service and stores the outcome in the
 * static ServiceBinder.lastResult, which every instance shares, so the latest finished run wins.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class UploadReportRunnable implements Runnable {
    public final DataReportRequest request;
    public final ServiceBinder owner;

    public UploadReportRunnable(ServiceBinder owner, DataReportRequest dataRequest) {
        this.owner = owner;
        this.request = dataRequest;
    }

    @Override
    public final void run() {
        try {
            ServiceBinder.lastResult = owner.dataReportService.reportData(request);
        } catch (Throwable throwable) {
            ServiceBinder.lastResult = new DataReportResult();
            ServiceBinder.lastResult.success = false;
            StringWriter resultCodeWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(resultCodeWriter);
            throwable.printStackTrace(printWriter);
            ServiceBinder.lastResult.resultCode = "static data rpc upload error, " + resultCodeWriter.toString();
            StringWriter toStringWriter = new StringWriter();
            PrintWriter toStringWriterPrint = new PrintWriter(toStringWriter);
            throwable.printStackTrace(toStringWriterPrint);
            toStringWriter.toString();
        }
    }
}
