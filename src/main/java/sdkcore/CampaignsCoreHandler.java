/*
 * Contract of the campaigns module that SdkInitializer loads by class name and sets up. It also
 * handles clicks, migrates data between databases and reports module info.
 */
package sdkcore;

import android.content.Context;
import database.DbAdapter;
import intentdata.IntentMetaData;
import java.util.List;
import sdkmodel.ModuleInfo;
import sdkmodel.SdkInstance;

public interface CampaignsCoreHandler {
    void setup(Context context, SdkInstance sdkInstance);
    void handleIntent(Context context, SdkInstance sdkInstance, IntentMetaData intentMetaData);
    void migrateDatabase(SdkInstance sdkInstance, DbAdapter previousDbAdapter, DbAdapter currentDbAdapter);
    List<ModuleInfo> getModuleInfo();
}
