

ฒÝkBคpท@ขkBท@mgkB•ท@

HแkB)\ท@ซ
จ5ÞkBผtท@ธÞkB฿Oท@;฿kB+ท@ีkBฌถ@วหkB-ถ@ฌkBต@PkBþิด@5ÞkBผtท@ธÞkB฿Oท@;฿kB+ท@ีkBฌถ@วหkB-ถ@ฌkBต@PkBþิด@PkBþิด@ฌkBต@วหkB-ถ@ีkBฌถ@;฿kB+ท@ธÞkB฿Oท@5ÞkBผtท@"2
05ÞkBผtท@;฿kB+ท@วหkB-ถ@PkBþิด@ฒÝkBคpท@mgkB•ท@