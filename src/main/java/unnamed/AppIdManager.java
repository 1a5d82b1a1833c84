/*
 * Creates two service objects that share one key setting. The constructor calls a(appKey) on a new
 * aa and creates an h from the context. It then passes each service interface class, with that
 * same aa, to h.a and stores the two results in bugTrackService and dataReportService.
 */
package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public final class AppIdManager {
    public static AppIdManager lastResult;
    public static DataReportResult dataReportResult;
    public BugTrackMessageService bugTrackService;
    public DataReportService dataReportService;

	    public AppIdManager(Context context, String appKey)
	    {
	        bugTrackService = null;
	        dataReportService = null;

	        com.alipay.android.phone.mrpc.core.aa httpClientConfig = new com.alipay.android.phone.mrpc.core.aa();
	        httpClientConfig.a(appKey);
	        com.alipay.android.phone.mrpc.core.h mpaasRpcProxy = new com.alipay.android.phone.mrpc.core.h(context);
	        bugTrackService = mpaasRpcProxy.a(BugTrackMessageService.class, httpClientConfig);
	        dataReportService = mpaasRpcProxy.a(DataReportService.class, httpClientConfig);
	    }
	}
