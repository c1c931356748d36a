package actions;

import drive.RemoteFile;

import io.reactivex.rxjava3.functions.Function;

import net.valnetra.buildo.ui.scope.settings_global.sync.XlsxSettingsViewModel;

/**
 * Mapper on the XLSX sync settings (kind 9): turns the Drive folder the reports go to into its
 * web link, which the sync screen then opens.
 */
public final class ModelActionHandler implements Function<Object, Object> {
    public final Object target;
    public final int kind;

    public ModelActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        XlsxSettingsViewModel viewModel = (XlsxSettingsViewModel) target;
        RemoteFile folder = (RemoteFile) value;
        // false: the link of a folder, not of a file.
        return viewModel.analytics.getWebLink(folder.id, false);
    }
}
