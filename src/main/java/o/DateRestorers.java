package o;

import net.minidev.json.writer.BeansMapper;

import java.util.Date;

/** The date reader of {@link RestorerRegistry}: json-smart's. */
public final class DateRestorers {
    public static final restoreAllState<Date> DATE = new ReaderAdapter<>(BeansMapper.MAPPER_DATE);

    private DateRestorers() {
    }
}
