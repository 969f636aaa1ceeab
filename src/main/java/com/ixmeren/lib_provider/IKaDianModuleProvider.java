/*
 * Declares an ARouter provider service with two navigation entry points: one taking a saved local
 * draft, one taking a resource list plus the index to start playing from.
 */
package com.ixmeren.lib_provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dordevio.android.oss.entity.KdResItem;
import com.ixmeren.lib_data.entity.db.LocalDraftEntity;

import java.util.List;

public interface IKaDianModuleProvider extends IProvider {

    void jumpToMakeVideoWithDraft(LocalDraftEntity localDraftEntity);

    void jumpToPreview(List<KdResItem> kdResItems, int playIndex);
}
