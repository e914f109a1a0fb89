package unnamed;

import com.tz.gg.appproxy.ProbabilityFinder;

/**
 * Each peek draws an agent by its weight.
 */
public final class ProbabilityAgentPeek implements PeekableAgent<String> {
    private final ProbabilityFinder<String> finder;

    public ProbabilityAgentPeek(ProbabilityFinder<String> finder) {
        this.finder = finder;
    }

    @Override
    public String peek() {
        return finder.findObj();
    }
}
