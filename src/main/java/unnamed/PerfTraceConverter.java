/*
 * Converts a performance Trace into a TraceMetric message. It copies the trace's values and
 * counters into a builder, converts each subtrace recursively, then adds the attributes and any
 * sessions before building. Before every direct write to builder.b, the code calls k() and clears
 * builder.c whenever c is set, and it repeats this check before each such write.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.perf.internal.zzt;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.metrics.zzb;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PerfTraceConverter {
    public final Trace trace;

    public PerfTraceConverter(@NonNull Trace trace) {
        this.trace = trace;
    }

    public final TraceMetric toProto() {
        TraceMetric.TraceMetricBuilder builder = TraceMetric.G();
        builder.n(this.trace.c);
        builder.o(this.trace.j.a);
        builder.p(this.trace.j.c(this.trace.k));
        // Each counter is added under its a field, with the value returned by its a() method.
        for (zzb counter : this.trace.g.values()) {
            builder.q(counter.a, counter.a());
        }
        List<Trace> list = this.trace.f;
        if (!list.isEmpty()) {
            for (Trace trace : list) {
                // A new converter is made for each subtrace, so subtraces nested at any depth are
                // converted as well.
                TraceMetric proto = new PerfTraceConverter(trace).toProto();
                if (builder.c) {
                    builder.k();
                    builder.c = false;
                }
                TraceMetric.t((TraceMetric) builder.b, proto);
            }
        }
        Map<String, String> attributes = this.trace.getAttributes();
        if (builder.c) {
            builder.k();
            builder.c = false;
        }
        TraceMetric.z((TraceMetric) builder.b).putAll(attributes);
        PerfSessionProto[] sessions = zzt.a(PerfSessionUtil.collectSessions(this.trace.e));
        // The sessions array can be null; in that case no session list is set on the message.
        if (sessions != null) {
            List sessionList = Arrays.asList(sessions);
            if (builder.c) {
                builder.k();
                builder.c = false;
            }
            TraceMetric.x((TraceMetric) builder.b, sessionList);
        }
        return (TraceMetric) ((ProtoMessage) builder.m());
    }
}
